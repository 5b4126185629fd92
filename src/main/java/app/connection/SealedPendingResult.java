/*
 * Declares an abstract PendingResult whose eight PendingResult methods are all final and each ends
 * in throw null, which throws NullPointerException. Subclasses therefore cannot supply their own
 * await, cancel, callback, transform or listener behavior, and any call to these methods fails.
 * @Keep stops code shrinking from removing the class.
 */
package app.connection;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;
import api.result.PendingResult;
import api.result.Result;
import api.result.ResultCallback;
import api.result.ResultTransform;
import api.result.TransformablePendingResult;
import androidx.annotation.Keep;

@Keep
public abstract class SealedPendingResult<A extends Result, B extends Result> extends PendingResult<B> {
    @NonNull
    @Override
    public final B await() {
        throw null;
    }

    @Override
    public final void cancel() {
        throw null;
    }

    @NonNull
    @Override
    public final B await(
            long timeout,
            @NonNull TimeUnit unit) {
        // The timeout and unit are never read; the call fails the same way as the untimed await.
        throw null;
    }

    @Override
    public final boolean isCanceled() {
        throw null;
    }

    @Override
    public final void setResultCallback(@NonNull ResultCallback<? super B> callback) {
        throw null;
    }

    @Override
    @NonNull
    @ResultIgnorabilityUnspecified
    public final <S extends Result> TransformablePendingResult<S> then(
            @NonNull ResultTransform<? super B, ? extends S> transform) {
        // No TransformablePendingResult is ever returned, and the transform is never read.
        throw null;
    }

    @Override
    public final void setResultCallbackWithTimeout(
            @NonNull ResultCallback<? super B> callback,
            long timeout,
            @NonNull TimeUnit unit) {
        throw null;
    }

    @Override
    public final void setStatusListener(@NonNull StatusListener listener) {
        throw null;
    }
}
