/*
 * Receives each member's status for a Batch and completes the batch once all members have
 * reported.
 */
package api.result;

import com.google.android.gms.common.api.Status;

public final class BatchStatusListener implements PendingResult.StatusListener {
    public final Batch batch;

    public BatchStatusListener(Batch batch) {
        this.batch = batch;
    }

    @Override
    public final void onStatus(Status status) {
        // All listeners of one batch share its lock, so the flag updates, the decrement and the
        // final check cannot interleave between members.
        synchronized(Batch.getLock(batch)) {
            if (batch.isCanceled()) return;

            if (status.isCanceled()) {
                Batch.setAnyCanceled(batch, true);
            } else if (!status.isSuccess()) {
                Batch.setAnyFailed(batch, true);
            }

            // With three members, the third status brings the count from 1 to 0 and settles the
            // batch; the earlier ones only update the flags.
            Batch.setPendingCount(batch, Batch.getPendingCount(batch) - 1);
            if (Batch.getPendingCount(batch) == 0) {
                // Cancellation wins over failure: if any member was canceled, the batch is
                // canceled instead of being given a result.
                if (Batch.isAnyCanceled(batch)) {
                    Batch.superCancel(batch);
                } else {
                    Status overallStatus = Status.RESULT_SUCCESS;
                    if (Batch.isAnyFailed(batch)) {
                        // One failed member is enough for the whole batch to report the error
                        // code, while each member stays readable through take.
                        overallStatus = new Status(StatusCodes.ERROR);
                    }

                    batch.setResult(new BatchResult(overallStatus, Batch.getResults(batch)));
                }
            }
        }
    }
}
