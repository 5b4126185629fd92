/*
 * Base contract for a result delivered later: callers can block with await, with or without a
 * timeout, register a callback, or cancel. setStatusListener and then have default bodies that
 * throw UnsupportedOperationException, so only subclasses overriding them support status listening
 * or chaining into a TransformablePendingResult. StatusListener is the hook through which Batch
 * learns each member's outcome.
 */
package api.result;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;

import androidx.annotation.Keep;

public abstract class PendingResult<R extends Result> {
    @Keep
    public void setStatusListener(@NonNull StatusListener listener) {
        throw new UnsupportedOperationException();
    }

    @ResultIgnorabilityUnspecified
    @NonNull
    public abstract R await();

    @ResultIgnorabilityUnspecified
    @NonNull
    public abstract R await(long time, @NonNull TimeUnit timeUnit);

    public abstract void cancel();

    public abstract boolean isCanceled();

    public abstract void setResultCallback(@NonNull ResultCallback<? super R> callback);

    public abstract void setResultCallbackWithTimeout(@NonNull ResultCallback<? super R> callback, long time, @NonNull TimeUnit timeUnit);

    @NonNull
    public <S extends Result> TransformablePendingResult<S> then(@NonNull ResultTransform<? super R, ? extends S> transform) {
        throw new UnsupportedOperationException();
    }

    @Keep
    public interface StatusListener {
        @Keep
        void onStatus(@NonNull Status status);
    }
}
