/*
 * Binder callback for calls whose reply is only a Status; it settles the caller's task through
 * TaskUtils.tryApplyResult, always with a null result value.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;

import app.connection.TaskUtils;

import app.tasks.TaskCompletionSource;

public final class VoidResultCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource taskSource;

    public VoidResultCallback(ModuleInstallClient client, TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override // com.google.android.gms.common.api.internal.IStatusCallback.Stub
    public final void onResult(Status status) {
        // There is no payload to pass on, so only the status decides how the task is settled.
        TaskUtils.tryApplyResult(status, null, this.taskSource);
    }
}
