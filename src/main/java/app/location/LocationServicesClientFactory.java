/*
 * Builds the location client for the Google API framework. Each buildClient call returns a new
 * LocationClientImpl named "locationServices" and passes through the context, looper, connection
 * callbacks, failure listener and client settings.
 */
package app.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import app.connection2.ClientSettings;

import location.internal.LocationClientImpl;

public final class LocationServicesClientFactory extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientsettings, Object obj, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
        // The options object must be NoOptions, or the cast throws.
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) obj;
        return new LocationClientImpl(context, looper, callbacks, failedListener, "locationServices", clientsettings);
    }
}
