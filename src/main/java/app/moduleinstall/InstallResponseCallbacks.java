/*
 * Carries a remote install result to a task source. Only onInstallResult is overridden, so
 * availability, intent and status-only replies reaching this object throw
 * UnsupportedOperationException. The status and the possibly null response go to
 * TaskUtils.tryApplyResult.
 */
package app.moduleinstall;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import app.connection.TaskUtils;

import app.tasks.TaskCompletionSource;

public final class InstallResponseCallbacks extends DefaultInstallCallbacks {
    public final TaskCompletionSource<ModuleInstallResponse> callback;

    public InstallResponseCallbacks(
            ModuleInstallClient client,
            TaskCompletionSource<ModuleInstallResponse> taskCompletionSource) {
        callback = taskCompletionSource;
    }

    @Override
    public final void onInstallResult(
            Status status, @Nullable ModuleInstallResponse installResponse) {
        TaskUtils.tryApplyResult(status, installResponse, callback);
    }
}
