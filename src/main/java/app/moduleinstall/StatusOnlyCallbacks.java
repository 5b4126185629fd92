/*
 * Carries a status-only reply, incoming code 4, to a task source by passing the status and a null
 * value to TaskUtils.tryApplyResult; other reply kinds reaching it throw
 * UnsupportedOperationException.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;

import app.connection.TaskUtils;

import app.tasks.TaskCompletionSource;

public final class StatusOnlyCallbacks extends DefaultInstallCallbacks {
    public final TaskCompletionSource<Void> callback;

    public StatusOnlyCallbacks(ModuleInstallClient client, TaskCompletionSource<Void> callback) {
        this.callback = callback;
    }

    @Override
    public final void onStatus(Status status) {
        TaskUtils.tryApplyResult(status, null, callback);
    }
}
