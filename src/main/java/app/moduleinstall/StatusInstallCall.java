/*
 * Remote call step that starts an install with a status listener attached. The stored request goes
 * out as transaction 2 through installModule, with a ModuleInstallStatusForwarder in the listener
 * position. The reply callback is a ModuleAvailabilityCallback built from the client, the shared
 * reference, the task source and the StatusUpdateListener.
 */
package app.moduleinstall;

import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.concurrent.atomic.AtomicReference;

import app.connection.RemoteBiConsumer;

import moduleapi.StatusUpdateListener;

import app.tasks.TaskCompletionSource;

public final class StatusInstallCall implements RemoteBiConsumer {
    public final ModuleInstallClient client;
    /**
     * Shared with ModuleAvailabilityCallback, which receives this same reference in accept.
     */
    public final AtomicReference statusRef;
    public final StatusUpdateListener callback;
    public final ApiFeatureRequest request;
    public final ModuleInstallStatusForwarder listener;

    public StatusInstallCall(ModuleInstallClient client, AtomicReference statusRef, StatusUpdateListener callback, ApiFeatureRequest request, ModuleInstallStatusForwarder listener) {
        this.client = client;
        this.statusRef = statusRef;
        this.callback = callback;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void accept(Object service, Object taskSource) throws RemoteException {
        ModuleInstallServiceProxy installService = (ModuleInstallServiceProxy)
                ((ModuleInstallServiceClient) service).getConnectedService();

        TaskCompletionSource task = (TaskCompletionSource) taskSource;
        ModuleAvailabilityCallback moduleAvailabilityCallback =
                new ModuleAvailabilityCallback(client, statusRef, task, callback);
        installService.installModule(moduleAvailabilityCallback, request, listener);
    }
}
