/*
 * Adapts a PendingResult to the TrackedPendingResult type. The constructor casts it to
 * BasePendingResult once, and every method then forwards to that object. Results are cast to R
 * unchecked on the way out, so the wrapped result's real type must match R. getResult differs from
 * await because it never blocks: it checks isReady first and then awaits with a zero timeout.
 */
package app.connection;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

import api.result.PendingResult;
import api.result.Result;
import api.result.ResultCallback;
import api.result.ResultTransform;
import api.result.TrackedPendingResult;
import api.result.TransformablePendingResult;
import androidx.annotation.NonNull;

@o0O00OO.OooO00o_2
public final class PendingResultWrapper<R extends Result> extends TrackedPendingResult<R> {
    public final BasePendingResult pendingResult;

    public PendingResultWrapper(@NonNull PendingResult pendingResult) {
        // The cast throws ClassCastException when the given result is not a BasePendingResult, so
        // only that kind can be wrapped.
        this.pendingResult = (BasePendingResult) pendingResult;
    }

    @Override
    public final void setResultCallbackWithTimeout(@NonNull ResultCallback<? super R> callback, long timeout,
            @NonNull TimeUnit unit) {
        pendingResult.setResultCallbackWithTimeout(callback, timeout, unit);
    }

    @Override
    public final void setStatusListener(@NonNull StatusListener listener) {
        pendingResult.setStatusListener(listener);
    }

    @Override
    @NonNull
    public final R await() {
        return (R) pendingResult.await();
    }

    @Override
    public final void cancel() {
        pendingResult.cancel();
    }

    @Override
    @NonNull
    public final R await(long timeout, @NonNull TimeUnit unit) {
        return (R) pendingResult.await(timeout, unit);
    }

    @Override
    public final boolean isCanceled() {
        return pendingResult.isCanceled();
    }

    @Override
    public final void setResultCallback(@NonNull ResultCallback<? super R> callback) {
        pendingResult.setResultCallback(callback);
    }

    @Override
    @NonNull
    public final <S extends Result> TransformablePendingResult<S> then(
            @NonNull ResultTransform<? super R, ? extends S> transform) {
        return pendingResult.then(transform);
    }

    @Override
    @NonNull
    public final R getResult() {
        // Calling getResult before the result arrives throws IllegalStateException instead of
        // waiting.
        if (!pendingResult.isReady()) {
            throw new IllegalStateException(
                    "Result is not available. Check that isDone() returns true before calling get().");
        }
        // isReady already held, so a zero timeout returns the stored result at once.
        return (R) pendingResult.await(0L, TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isDone2() {
        // Uses the same readiness check as getResult, so when isDone2 returns true, getResult will
        // not throw.
        return pendingResult.isReady();
    }
}
