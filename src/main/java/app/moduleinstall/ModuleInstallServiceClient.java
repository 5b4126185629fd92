/*
 * Binds to the module install service and turns its binder into a ModuleInstallServiceProxy, which
 * the call classes get through getConnectedService. The overrides supply fixed connection
 * parameters: the bind action, the interface descriptor, required features, a minimum APK version
 * and two flags that are always true.
 */
package app.moduleinstall;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import app.connection2.ClientSettings;
import app.connection2.AbstractServiceClient;

import app.compat.ModuleFeatures;

public final class ModuleInstallServiceClient extends AbstractServiceClient {
    public ModuleInstallServiceClient(Context context, Looper looper, ClientSettings participants, app.connection.ConnectionCallbacks callbacks, app.connection.ConnectionFailedListener connectionListener) {
        // The fixed value 308 goes to the base class along with the settings and both callback
        // objects.
        super(context, looper, 308, participants, callbacks, connectionListener);
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final @Nullable IInterface createServiceInterface(IBinder iBinder) {
        ModuleInstallServiceProxy moduleInstallServiceProxy;
        if (iBinder == null) {
            // A missing binder yields no interface rather than a proxy around null.
            return null;
        }
        // The descriptor here must equal getServiceDescriptor's string. A binder in the same
        // process whose local interface is already a proxy is reused; any other binder gets a new
        // proxy.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        if (localInterface instanceof ModuleInstallServiceProxy) {
            moduleInstallServiceProxy = (ModuleInstallServiceProxy) localInterface;
        } else {
            moduleInstallServiceProxy = new ModuleInstallServiceProxy(iBinder);
        }
        return moduleInstallServiceProxy;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return ModuleFeatures.REQUIRED_FEATURES;
    }

    @Override
    public final @NonNull String getServiceAction() {
        // This action string selects the service to bind to; it is separate from the interface
        // descriptor below.
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final @NonNull String getServiceDescriptor() {
        // Must stay identical to the string queried in createServiceInterface, or local proxies
        // would not be found.
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final boolean isVersionAtLeastTelemetry() {
        return true;
    }

    @Override
    public final boolean requiresLocalService() {
        return true;
    }
}
