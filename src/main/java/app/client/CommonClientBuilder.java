package app.client;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.OooO00o_2;
import com.google.android.gms.common.api.OooO0OO_2;

import app.connection2.ClientSettings;

/**
 * Builds a new CommonService from the given context, looper, settings and connection listeners
 * whenever a client is required.
 */
public final class CommonClientBuilder extends OooO00o_2.OooO00o_3 {
    @Override
    public final OooO00o_2.OooOO0_2 OooO0OO(Context context, Looper looper, ClientSettings clientSettings, Object obj, OooO0OO_2.OooO0O0_2 connectionCallbacks, OooO0OO_2.OooO0OO_3 connectionFailedListener) {
        return new CommonService(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
