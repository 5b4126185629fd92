/*
 * Builds the client for activity recognition: each call returns a new LocationClientImpl bound to
 * the given context, looper and connection callbacks, under the name "activity_recognition".
 */
package app.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import app.connection2.ClientSettings;

import location.internal.LocationClientImpl;

public final class ActivityRecognitionClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        Api.ApiOptions.NoOptions args = (Api.ApiOptions.NoOptions) options;
        // Settings come from ClientSettings.createDefault on the context, not from the
        // clientSettings argument.
        return new LocationClientImpl(context, looper, connectionCallbacks, connectionFailedListener, "activity_recognition", ClientSettings.createDefault(context));
    }
}
