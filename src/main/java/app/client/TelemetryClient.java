/*
 * Sends client telemetry. The static initializer registers a separate "ClientTelemetry.API" with
 * its own key and TelemetryClientBuilder, and that builder later creates a TelemetryService.
 * sendTelemetry wraps the data in a TelemetryDataConsumer inside a TaskApiCall that declares the
 * client telemetry feature. The call is then submitted as a best-effort write.
 */
package app.client;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.TelemetryData;

import app.connection.TaskApiCall;

import app.connection2.ApiKey;
import app.connection2.ClientApi;

import app.compat.TelemetryFeatures;

import app.tasks.Task;

public final class TelemetryClient extends GoogleApi implements ClientApi {
    public static final int telemetryVersion;
    public static final Api.AbstractClientBuilder telemetryClientBuilder;
    public static final Api.ClientKey telemetryClientKey;
    public static final Api telemetryApi;

    static {
        telemetryVersion = 0;
        Api.ClientKey clientKey = new Api.ClientKey();
        telemetryClientKey = clientKey;
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder();
        telemetryClientBuilder = clientBuilder;
        telemetryApi = new Api("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(Context context, ApiKey apiKey) {
        // TelemetryClientBuilder casts its options argument to ApiKey, so the ApiKey given here is
        // what reaches TelemetryService.
        super(context, telemetryApi, apiKey, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public final Task<Void> sendTelemetry(TelemetryData telemetryData) {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.setFeatures(TelemetryFeatures.CLIENT_TELEMETRY);
        builder.setAutoResolve(false);
        // The consumer holds the data until the call runs against the connected service; building
        // the call sends nothing yet.
        builder.setExecutor(new TelemetryDataConsumer(telemetryData));
        return doBestEffortWrite(builder.build());
    }
}
