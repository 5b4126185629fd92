/*
 * Pending result bound to the main looper that wraps one fixed result given at construction.
 */
package api.result;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ConstantPendingResult<R extends Result> extends BasePendingResult<R> {
    public final Result wrappedResult;

    public ConstantPendingResult(Result result) {
        super(Looper.getMainLooper());
        this.wrappedResult = result;
    }

    @Override
    public final R createFailedResult(Status status) {
        // A failed result can only be produced for the wrapped result's own status code, and then
        // it is the wrapped result itself; this lets immediateCanceled cancel it, since its result
        // must carry the CANCELED code.
        if (status.getStatusCode() != this.wrappedResult.getStatus().getStatusCode()) {
            throw new UnsupportedOperationException("Creating failed results is not supported");
        } else {
            return (R) this.wrappedResult;
        }
    }
}
