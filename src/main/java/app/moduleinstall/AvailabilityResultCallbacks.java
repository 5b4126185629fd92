/*
 * Carries a remote availability result to a task source. Only onAvailabilityResult is overridden,
 * so the other inherited callbacks still throw UnsupportedOperationException. The status and the
 * possibly null response go to TaskUtils.tryApplyResult.
 */
package app.moduleinstall;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

import app.connection.TaskUtils;

import app.tasks.TaskCompletionSource;

public final class AvailabilityResultCallbacks extends DefaultInstallCallbacks {
    public final TaskCompletionSource<ModuleAvailabilityResponse> callback;

    public AvailabilityResultCallbacks(
            ModuleInstallClient client, TaskCompletionSource<ModuleAvailabilityResponse> callback) {
        this.callback = callback;
    }

    @Override
    public final void onAvailabilityResult(
            Status status, @Nullable ModuleAvailabilityResponse availabilityResponse) {
        TaskUtils.tryApplyResult(status, availabilityResponse, callback);
    }
}
