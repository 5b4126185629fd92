package app.connection;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * When the finalizer runs, releases the result held by the given pending result, then continues
 * the normal finalize chain.
 */
public final class ResultFinalizer {

    public final BasePendingResult pendingResult;

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.releaseResult(BasePendingResult.resultOf(pendingResult));
        super.finalize();
    }

    public ResultFinalizer(final BasePendingResult pendingResult, FinalizerToken token) {
        this.pendingResult = pendingResult;
    }
}
