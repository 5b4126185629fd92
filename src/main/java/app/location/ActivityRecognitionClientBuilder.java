package app.location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.OooO00o_2;
import com.google.android.gms.common.api.OooO0OO_2;

import app.connection2.ClientSettings;

import location.internal.LocationClientImpl;

public final class ActivityRecognitionClientBuilder extends OooO00o_2.OooO00o_3 {

    @Override
    public final OooO00o_2.OooOO0_2 OooO0OO(Context context, Looper looper, ClientSettings clientSettings, Object options, OooO0OO_2.OooO0O0_2 connectionCallbacks, OooO0OO_2.OooO0OO_3 connectionFailedListener) {
        // options must be of this type or null, otherwise the cast throws ClassCastException.
        OooO00o_2.OooO0o_2.OooO0o_3 args = (OooO00o_2.OooO0o_2.OooO0o_3) options;
        // The clientSettings argument is not passed on; settings are built again from the context.
        return new LocationClientImpl(context, looper, connectionCallbacks, connectionFailedListener, "activity_recognition", ClientSettings.createDefault(context));
    }
}
