package app.moduleinstall;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.OooO00o_2;

import app.connection.ConnectionCallbacks;
import app.connection.ConnectionFailedListener;

import app.connection2.ClientSettings;

public final class ModuleInstallClientBuilder extends OooO00o_2.OooO00o_3 {
    @Override
    public final OooO00o_2.OooOO0_2 OooO0Oo(Context context, Looper handler, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        // The cast requires NoOptions. Any other options object throws ClassCastException here.
        OooO00o_2.OooO0o_2.OooO0o_3 options = (OooO00o_2.OooO0o_2.OooO0o_3) apiOptions;

        return new ModuleInstallServiceClient(context, handler, clientSettings, callbacks, failedListener);
    }
}
