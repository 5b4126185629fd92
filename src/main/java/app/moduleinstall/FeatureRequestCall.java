/*
 * Checks whether the requested modules are available, as the executor of a TaskApiCall. When run
 * with the connected service client and the caller's TaskCompletionSource, it gets the remote
 * proxy and calls checkModuleAvailability. It passes callbacks that are bound to this client and
 * that task.
 */
package app.moduleinstall;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import app.connection.RemoteBiConsumer;

import app.tasks.TaskCompletionSource;

public final class FeatureRequestCall implements RemoteBiConsumer {
    public final ModuleInstallClient client;
    public final ApiFeatureRequest request;

    public FeatureRequestCall(ModuleInstallClient client, ApiFeatureRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override // app.connection.RemoteBiConsumer
    public final void accept(Object service, Object source) throws RemoteException {
        // The first argument must be the ModuleInstallServiceClient and the second the task
        // source; any other types make these casts throw ClassCastException.
        ModuleInstallServiceProxy service2 = (ModuleInstallServiceProxy) ((ModuleInstallServiceClient) service).getConnectedService();
        AvailabilityResultCallbacks callbacks = new AvailabilityResultCallbacks(this.client, (TaskCompletionSource) source);
        service2.checkModuleAvailability(callbacks, this.request);
    }
}
