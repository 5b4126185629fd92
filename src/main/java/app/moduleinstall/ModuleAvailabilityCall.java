/*
 * Remote call step that sends the stored request through releaseModules, transaction 5, with a
 * StatusOnlyCallbacks wrapping the task source. The service's reply has to arrive as onStatus,
 * because that is the only callback StatusOnlyCallbacks overrides and the rest throw
 * UnsupportedOperationException.
 */
package app.moduleinstall;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import app.connection.RemoteBiConsumer;

import app.tasks.TaskCompletionSource;

public final class ModuleAvailabilityCall implements RemoteBiConsumer {
    public final ModuleInstallClient client;
    public final ApiFeatureRequest request;

    public ModuleAvailabilityCall(ModuleInstallClient client, ApiFeatureRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void accept(Object service, Object taskSource) throws RemoteException {
        ModuleInstallServiceProxy installService = (ModuleInstallServiceProxy)
                ((ModuleInstallServiceClient) service).getConnectedService();

        TaskCompletionSource task =
                (TaskCompletionSource) taskSource;
        StatusOnlyCallbacks callbacks = new StatusOnlyCallbacks(client, task);
        installService.releaseModules(callbacks, request);
    }
}
