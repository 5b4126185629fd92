/*
 * Runs the telemetry send once a client is available. It gets the connected service from the
 * TelemetryService, calls sendTelemetry on its proxy with the stored data, and then completes the
 * task with a null result.
 */
package app.client;

import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

import app.connection.RemoteBiConsumer;

import app.connection2.BaseGmsClient;

import app.tasks.TaskCompletionSource;

public final class TelemetryDataConsumer implements RemoteBiConsumer {
    public final TelemetryData telemetryData;

    public TelemetryDataConsumer(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        // The first argument must be the TelemetryService and the second the task's
        // TaskCompletionSource, or the casts fail.
        BaseGmsClient telemetryService = (TelemetryService) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        int i = TelemetryClient.telemetryVersion;
        ((TelemetryServiceProxy) telemetryService.getConnectedService()).sendTelemetry(this.telemetryData);
        // Completion comes after the send. If sendTelemetry throws a RemoteException, the task is
        // not completed here.
        taskCompletionSource.setResult((Object) null);
    }
}
