/*
 * Builds the connection client for the telemetry Api, creating a new TelemetryService each time.
 */
package app.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import app.connection.ConnectionCallbacks;
import app.connection.ConnectionFailedListener;

import app.connection2.ClientSettings;
import app.connection2.ApiKey;

public final class TelemetryClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClientFromConnectionCallbacks(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // The options object is cast to ApiKey, so any other type fails here with
        // ClassCastException. A null passes the cast but later throws in createGetServiceBundle.
        return new TelemetryService(context, looper, clientSettings, (ApiKey) obj, connectionCallbacks, connectionFailedListener);
    }
}
