/*
 * Bridges a result holder callback to a TaskCompletionSource. A failure status becomes an
 * ApiException on the task, and a normal result is passed as a Status to TaskUtils.applyResult.
 */
package app.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import androidx.annotation.Nullable;

import app.connection.TaskUtils;

import app.connection2.Preconditions;

import app.tasks.TaskCompletionSource;

public final class TransitionResultCallback implements BaseImplementation.ResultHolder {
    public final TaskCompletionSource<Void> task;
    public TransitionResultCallback(TaskCompletionSource<Void> completionSource) {
        Preconditions.checkNotNull(completionSource);
        this.task = completionSource;
    }

    @Override
    public final void setFailedResult(@Nullable Status status) {
        // A null status is ignored, leaving the task incomplete.
        if (status != null) {
            task.setException(new ApiException(status));
        }
    }

    @Override
    public final void setResult(Object obj) {
        // Any result that is not a Status throws ClassCastException here, before the task is
        // touched.
        Status status = (Status) obj;
        TaskUtils.applyResult(status, null, task);
    }
}
