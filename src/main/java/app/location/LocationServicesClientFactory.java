package app.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.OooO0OO_2;

import app.connection2.ClientSettings;

import location.internal.LocationClientImpl;

/**
 * Every call builds a new LocationClientImpl under the fixed name "locationServices".
 */
public final class LocationServicesClientFactory extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client OooO0OO(Context context, Looper looper, ClientSettings clientsettings, Object obj, OooO0OO_2.OooO0O0_2 callbacks, OooO0OO_2.OooO0OO_3 failedListener) {
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) obj;
        // The looper and the two listeners are passed straight to the client.
        return new LocationClientImpl(context, looper, callbacks, failedListener, "locationServices", clientsettings);
    }
}
