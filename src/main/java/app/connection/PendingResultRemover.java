package app.connection;

import api.result.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Once the result reports a status, it is removed from the owner's pending results, so the
 * registry tracks only unfinished results.
 */
public final class PendingResultRemover implements PendingResult.StatusListener {
    public final PendingResultRegistry2 owner;
    public final BasePendingResult pendingResult;

    public PendingResultRemover(PendingResultRegistry2 owner, BasePendingResult value) {
        this.owner = owner;
        pendingResult = value;
    }

    @Override
    public final void onStatus(Status status) {
        PendingResultRegistry2.getPendingResults(owner).remove(pendingResult);
    }
}
