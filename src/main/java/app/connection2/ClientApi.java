/*
 * One asynchronous call; the Task<Void> carries nothing beyond completion.
 */
package app.connection2;

import com.google.android.gms.common.internal.TelemetryData;

import app.tasks.Task;

/** The client-telemetry API: sends one telemetry record to Play services. */
public interface ClientApi {
    Task<Void> sendTelemetry(TelemetryData telemetryData);
}
