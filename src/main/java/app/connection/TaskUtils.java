/*
 * Static helpers that settle a TaskCompletionSource from a Status. Success sets the result; any
 * other status sets an ApiException made by ApiExceptionFactory. The try variant returns whether
 * the completer accepted the value, and the void variant passes null as the result. toVoidTask
 * maps a Boolean task through VoidContinuation.
 */
package app.connection;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.connection2.ApiExceptionFactory;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;
import androidx.annotation.Keep;

@Keep
public class TaskUtils {
    @NonNull
    @Deprecated
    @Keep
    public static Task<Void> toVoidTask(@NonNull Task<Boolean> task) {
        return task.continueWith(new VoidContinuation());
    }

    /**
     * isSuccess() true sets n, which may be null. Any other status fails the completer with an
     * ApiException built from it.
     */
    @Keep
    public static <ResultT> void applyResult(@NonNull Status status, @Nullable ResultT n, @NonNull TaskCompletionSource<ResultT> completer) {
        if (status.isSuccess()) {
            completer.setResult(n);
        } else {
            ApiException apiException = ApiExceptionFactory.toApiException(status);
            completer.setException(apiException);
        }
    }

    @Keep
    @ResultIgnorabilityUnspecified
    public static <ResultT> boolean tryApplyResult(@NonNull Status status, @Nullable ResultT n, @NonNull TaskCompletionSource<ResultT> completer) {
        // Returns the boolean from trySetResult or trySetException, so a caller can tell whether
        // this call is the one that settled the completer.
        if (status.isSuccess()) {
            return completer.trySetResult(n);
        }
        ApiException apiException = ApiExceptionFactory.toApiException(status);
        return completer.trySetException(apiException);
    }

    @Keep
    public static void applyVoidResult(@NonNull Status status, @NonNull TaskCompletionSource<Void> completer) {
        // On success the completer gets a null result; a failing status follows applyResult.
        TaskUtils.applyResult(status, null, completer);
    }
}
