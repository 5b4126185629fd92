/*
 * Binder status callback that forwards each status to TaskUtils.tryApplyResult with Boolean.TRUE
 * as the value, so the value offered is the same on every call and only the status differs.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;

import app.connection.TaskUtils;

import app.tasks.TaskCompletionSource;

public final class BooleanStatusCallbacks extends IStatusCallback.Stub {
    public final TaskCompletionSource<Boolean> callback;

    public BooleanStatusCallbacks(ModuleInstallClient client, TaskCompletionSource<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(Status status) {
        TaskUtils.tryApplyResult(status, Boolean.TRUE, callback);
    }
}
