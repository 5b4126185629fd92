/*
 * Client builder for the module install API that creates a ModuleInstallServiceClient from the
 * context, looper, settings and connection listeners.
 */
package app.moduleinstall;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import app.connection.ConnectionCallbacks;
import app.connection.ConnectionFailedListener;

import app.connection2.ClientSettings;

public final class ModuleInstallClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClientFromConnectionCallbacks(Context context, Looper handler, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        // The options must be Api.ApiOptions.NoOptions or null; another options type throws
        // ClassCastException here.
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) apiOptions;

        return new ModuleInstallServiceClient(context, handler, clientSettings, callbacks, failedListener);
    }
}
