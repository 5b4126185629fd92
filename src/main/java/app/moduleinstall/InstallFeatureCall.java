/*
 * Remote call step that issues a deferred install. It unwraps the connected
 * ModuleInstallServiceProxy from the service client, wraps the task source in a
 * VoidResultCallback, and sends the stored request as transaction 4 through deferredInstall.
 */
package app.moduleinstall;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import app.connection.RemoteBiConsumer;

import app.tasks.TaskCompletionSource;

public final class InstallFeatureCall implements RemoteBiConsumer {
    public final ModuleInstallClient client;
    public final ApiFeatureRequest request;

    public InstallFeatureCall(ModuleInstallClient client, ApiFeatureRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void accept(Object service, Object taskSource) throws RemoteException {
        // Both casts assume the service is a ModuleInstallServiceClient whose connected service is
        // the proxy; any other type throws ClassCastException.
        ModuleInstallServiceProxy installService =
                (ModuleInstallServiceProxy)((ModuleInstallServiceClient)service).getConnectedService();
        TaskCompletionSource task = (TaskCompletionSource)taskSource;

        VoidResultCallback callback = new VoidResultCallback(client,task);
        installService.deferredInstall(callback,request);
    }
}
