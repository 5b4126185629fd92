package app.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.OooO00o_2;
import com.google.android.gms.common.api.OooO0OO_2;

import app.connection2.ClientSettings;

import location.internal.LocationClientImpl;

/**
 * Every call builds a new LocationClientImpl under the fixed name "locationServices".
 */
public final class LocationServicesClientFactory extends OooO00o_2.OooO00o_3 {

    @Override
    public final OooO00o_2.OooOO0_2 OooO0OO(Context context, Looper looper, ClientSettings clientsettings, Object obj, OooO0OO_2.OooO0O0_2 callbacks, OooO0OO_2.OooO0OO_3 failedListener) {
        OooO00o_2.OooO0o_2.OooO0o_3 options = (OooO00o_2.OooO0o_2.OooO0o_3) obj;
        // The looper and the two listeners are passed straight to the client.
        return new LocationClientImpl(context, looper, callbacks, failedListener, "locationServices", clientsettings);
    }
}
