/*
 * Drops a pending result from its owner's collection as soon as that result reports a status, so
 * the owner only tracks results that are still in flight.
 */
package app.connection;

import api.result.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements PendingResult.StatusListener {
    public final PendingResultAndTaskRegistry owner;
    public final BasePendingResult pendingResult;

    public PendingResultRemover(PendingResultAndTaskRegistry owner, BasePendingResult value) {
        this.owner = owner;
        pendingResult = value;
    }

    @Override
    public final void onStatus(Status status) {
        PendingResultAndTaskRegistry.getPendingResults(owner).remove(pendingResult);
    }
}
