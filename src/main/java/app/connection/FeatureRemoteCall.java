/*
 * Adapts a TaskApiCall.Builder into a TaskApiCall. The feature array, flag and number go to the
 * superclass, and execute hands the client and completion source to the executor the builder
 * supplies.
 */
package app.connection;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

import app.tasks.TaskCompletionSource;

public final class FeatureRemoteCall extends TaskApiCall {
    public final TaskApiCall.Builder callback;

    public FeatureRemoteCall(TaskApiCall.Builder serviceCallback, Feature[] featureArray,
                             boolean bl, int n) {
        super(featureArray, bl, n);
        this.callback = serviceCallback;
    }

    @Override
    public final void execute(com.google.android.gms.common.api.Api.AnyClient apiClient, TaskCompletionSource completer)
            throws RemoteException {
        TaskApiCall.Builder.getExecutor(callback).accept(apiClient, completer);
    }
}
