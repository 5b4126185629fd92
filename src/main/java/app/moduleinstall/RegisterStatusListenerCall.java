/*
 * Remote call step that registers a ModuleInstallStatusForwarder with the service as transaction
 * 6. The registration reply goes to a BooleanStatusCallbacks wrapping the task source, so the task
 * is offered Boolean.TRUE as its value alongside the returned status.
 */
package app.moduleinstall;

import android.os.RemoteException;

import app.connection.RemoteBiConsumer;

import app.tasks.TaskCompletionSource;

public final class RegisterStatusListenerCall implements RemoteBiConsumer {
    public final ModuleInstallClient client;
    public final ModuleInstallStatusForwarder listener;

    public RegisterStatusListenerCall(ModuleInstallClient client, ModuleInstallStatusForwarder listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void accept(Object service, Object taskSource) throws RemoteException {
        ModuleInstallServiceProxy installService = (ModuleInstallServiceProxy)
                ((ModuleInstallServiceClient) service).getConnectedService();

        TaskCompletionSource task = (TaskCompletionSource) taskSource;
        BooleanStatusCallbacks callback = new BooleanStatusCallbacks(client, task);
        installService.registerStatusListener(callback, listener);
    }
}
