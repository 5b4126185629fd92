package app.moduleinstall;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import app.connection.RemoteBiConsumer;

import app.tasks.TaskCompletionSource;

public final class ModuleInstallIntentCall implements RemoteBiConsumer {
    public final ModuleInstallClient client;
    public final ApiFeatureRequest request;

    public ModuleInstallIntentCall(ModuleInstallClient client, ApiFeatureRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public final void accept(Object service, Object taskSource) throws RemoteException {
        ModuleInstallServiceProxy installService = (ModuleInstallServiceProxy)
                ((ModuleInstallServiceClient) service).getConnectedService();

        TaskCompletionSource task =
                (TaskCompletionSource) taskSource;
        InstallResponseCallbacks callback = new InstallResponseCallbacks(client, task);
        // No status listener is sent, so no progress updates come back. The outcome arrives only
        // through onInstallResult, which carries the ModuleInstallResponse.
        installService.installModule(callback, request, null);
    }
}
