/*
 * Step in a chain of pending results: transform maps a successful result to a new pending result,
 * failedResult builds one failing with a given status, and transformFailure, returning its input
 * by default, lets subclasses rewrite a failure's status.
 */
package api.result;

import Annotations.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.connection.FailedPendingResult;

import com.google.android.gms.common.api.Status;

public abstract class ResultTransform<R extends Result, S extends Result> {
    @NonNull
    public final PendingResult<S> failedResult(@NonNull Status status) {
        return new FailedPendingResult<>(status);
    }

    @Nullable
    @CheckResult
    public abstract PendingResult<S> transform(@NonNull R result);

    @NonNull
    public Status transformFailure(@NonNull Status status) {
        return status;
    }
}
