/*
 * Builds the connection client for the common Api: each call returns a new CommonService bound to
 * the given context, looper, settings and callbacks.
 */
package app.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import app.connection2.ClientSettings;

public final class CommonClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        // The options argument is not used, which fits the common Api being declared with
        // NoOptions.
        return new CommonService(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
