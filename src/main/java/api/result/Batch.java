/*
 * Combines several pending results into one pending BatchResult. The constructor stores each
 * result in the results array, sets pendingCount to their number and registers a
 * BatchStatusListener on each. Those listeners, guarded by the shared lock, decrement pendingCount
 * and record failures or cancellations through the static accessors, and the last one to report
 * settles the batch. BatchBuilder collects results in order and hands out tokens whose index
 * matches the array slot that BatchResult.take later reads.
 */
package api.result;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;
import java.util.List;

public final class Batch extends BasePendingResult<BatchResult> {
    public final PendingResult[] results;
    public final Object lock = new Object();
    public int pendingCount;
    public boolean anyFailed;
    public boolean anyCanceled;

    public Batch(List<PendingResult<?>> pendingResults, GoogleApiClient client) {
        super(client);
        // pendingCount starts equal to the array length; three results give a count of 3, which
        // the listeners bring down to 0.
        this.results = new PendingResult[this.pendingCount = pendingResults.size()];
        // With no results no listener would ever fire, so the batch is completed at once with
        // success and an empty array.
        if (pendingResults.isEmpty()) {
            this.setResult(new BatchResult(Status.RESULT_SUCCESS, this.results));
            return;
        }

        for (int i = 0; i < pendingResults.size(); i++) {
            PendingResult pendingResult = pendingResults.get(i);
            this.results[i] = pendingResult;
            // PendingResult's own setStatusListener throws UnsupportedOperationException, so every
            // member must be a subclass that overrides it.
            pendingResult.setStatusListener(new BatchStatusListener(this));
        }
    }

    public static int getPendingCount(Batch batch) {
        return batch.pendingCount;
    }

    // The flag is always set, whatever value is passed.
    public static void setAnyFailed(Batch batch, boolean value) {
        batch.anyFailed = true;
    }

    public static Object getLock(Batch batch) {
        return batch.lock;
    }

    // The flag is always set, whatever value is passed.
    public static void setAnyCanceled(Batch batch, boolean value) {
        batch.anyCanceled = true;
    }

    // Cancels only the batch itself, leaving the individual results untouched.
    public static void superCancel(Batch batch) {
        batch.cancelBatchOnly();
    }

    public static void setPendingCount(Batch batch, int count) {
        batch.pendingCount = count;
    }

    public static boolean isAnyFailed(Batch batch) {
        return batch.anyFailed;
    }

    public static boolean isAnyCanceled(Batch batch) {
        return batch.anyCanceled;
    }

    public static PendingResult[] getResults(Batch batch) {
        return batch.results;
    }

    @Override
    public final void cancel() {
        // The batch is canceled before its members, so any listener that runs afterwards sees
        // isCanceled on the batch and leaves the counts alone.
        super.cancel();

        for (int i = 0; i < this.results.length; ++i) {
            this.results[i].cancel();
        }

    }

    @Override
    @NonNull
    public final BatchResult createFailedResult(@NonNull Status status) {
        // A failed batch still carries the member array, so take can be used on it as well.
        return new BatchResult(status, this.results);
    }

    public static final class BatchBuilder {
        public final List<PendingResult<?>> pendingResults = new ArrayList<>();
        public final GoogleApiClient client;

        public BatchBuilder(@NonNull GoogleApiClient client) {
            this.client = client;
        }

        @NonNull
        @ResultIgnorabilityUnspecified
        public final <R extends Result> BatchResultToken<R> add(@NonNull PendingResult<R> pendingResult) {
            // The token records the position the result is about to occupy: the first added result
            // gets index 0, the second 1, and so on.
            BatchResultToken<R> token = new BatchResultToken<>(this.pendingResults.size());
            this.pendingResults.add(pendingResult);
            return token;
        }

        @NonNull
        public final Batch build() {
            return new Batch(this.pendingResults, this.client);
        }
    }

    /**
     * Gives the static superCancel a way to reach the inherited cancel, which the override above
     * extends to every member.
     */
    private void cancelBatchOnly() {
        super.cancel();
    }
}
