/*
 * Turns a PendingResult into a Task. executeWithTransform registers a status listener on the
 * pending result, and that listener completes a TaskCompletionSource using a ResultTransform.
 * execute and executeVoid only choose the transform, a TaskResultAdapter or a NullResultMapper.
 */
package app.connection2;

import api.result.PendingResult;
import api.result.Result;
import api.result.ResultHolder;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

@Keep
public class PendingResults {
    public static final StatusCallback DEFAULT_SCHEDULER = new NoOpCallbacks();

    @Keep
    public interface ResultTransform<R extends Result, T> {
        @Keep
        @Nullable
        T apply(@NonNull R r);
    }

    @Keep
    @NonNull
    public static <R extends Result, T extends ResultHolder<R>> Task<T> execute(@NonNull PendingResult<R> pendingResult, @NonNull T t) {
        return executeWithTransform(pendingResult, new TaskResultAdapter(t));
    }

    @Keep
    @NonNull
    public static <R extends Result> Task<Void> executeVoid(@NonNull PendingResult<R> pendingResult) {
        return executeWithTransform(pendingResult, new NullResultMapper());
    }

    @Keep
    @NonNull
    public static <R extends Result, T> Task<T> executeWithTransform(@NonNull PendingResult<R> pendingResult, @NonNull ResultTransform<R, T> resultTransform) {
        StatusCallback statusCallback = DEFAULT_SCHEDULER;
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        // Every call uses the shared DEFAULT_SCHEDULER. The Task is returned at once and completes
        // later, when the listener fires.
        pendingResult.setStatusListener(new PendingResultCallback(pendingResult, taskCompletionSource, resultTransform, statusCallback));
        return taskCompletionSource.getTask();
    }
}
