/*
 * Completes a caller's task with the install-intent response sent back by the service, by handing
 * the status, the possibly null response and the task source to TaskUtils.tryApplyResult.
 */
package app.moduleinstall;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;

import app.connection.TaskUtils;

import app.tasks.TaskCompletionSource;

public final class IntentResponseCallback extends DefaultInstallCallbacks {
    public final TaskCompletionSource taskSource;

    public IntentResponseCallback(ModuleInstallClient client, TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override // app.moduleinstall.DefaultInstallCallbacks
    public final void onInstallIntentResult(Status status, @Nullable ModuleInstallIntentResponse response) {
        // The response is passed along as received, including null when the service sends none.
        TaskUtils.tryApplyResult(status, response, this.taskSource);
    }
}
