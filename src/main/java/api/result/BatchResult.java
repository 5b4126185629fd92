/*
 * Final outcome of a Batch: an overall status plus the member results, from which each member's
 * own result is read back with a token returned by BatchBuilder.add.
 */
package api.result;

import androidx.annotation.NonNull;

import app.connection2.Preconditions;

import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;

public final class BatchResult implements Result {
    public final Status status;
    public final PendingResult[] results;

    public BatchResult(Status status, PendingResult[] results) {
        this.status = status;
        this.results = results;
    }

    @NonNull
    @ResultIgnorabilityUnspecified
    public final <R extends Result> R take(@NonNull BatchResultToken<R> token) {
        // Only the upper bound is checked; an index of 2 passes for any batch holding at least
        // three results.
        Preconditions.checkArgumentValue(token.index < this.results.length, "The result token does not belong to this batch");
        // Each member is read with a timeout of zero milliseconds, since every member has reported
        // its status before a successful batch is set.
        return (R) this.results[token.index].await(0L, TimeUnit.MILLISECONDS);
    }

    @Override
    @NonNull
    public final Status getStatus() {
        return this.status;
    }
}
