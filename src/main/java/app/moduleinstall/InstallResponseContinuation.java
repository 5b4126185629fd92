/*
 * Continuation that ignores its Void input and turns the response held in a shared AtomicReference
 * into a task, so the reference must be filled before continueWithTask runs.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

import java.util.concurrent.atomic.AtomicReference;

import app.tasks.SuccessContinuation;
import app.tasks.Tasks;
import app.tasks.Task;

public final class InstallResponseContinuation implements SuccessContinuation<Void, ModuleInstallResponse> {
    public final AtomicReference<ModuleInstallResponse> responseRef;

    public InstallResponseContinuation(AtomicReference<ModuleInstallResponse> response) {
        responseRef = response;
    }

    @Override
    public final Task<ModuleInstallResponse> continueWithTask(Void voidResult) {
        final int DEFAULT_FLAGS = ModuleInstallClient.DEFAULT_FLAGS;
        // A null reference yields a failed task carrying ApiException with
        // Status.RESULT_INTERNAL_ERROR, rather than a successful task with a null value.
        if (responseRef.get() != null) {
            return Tasks.forResult(responseRef.get());
        } else {
            return Tasks.forException(
                    new ApiException(Status.RESULT_INTERNAL_ERROR));
        }
    }
}
