/*
 * Pending result that also exposes its result directly through getResult, plus a completion check
 * named isDone2.
 */
package api.result;

import androidx.annotation.NonNull;

public abstract class TrackedPendingResult<R extends Result> extends PendingResult<R> {
    @NonNull
    public abstract R getResult();

    public abstract boolean isDone2();
}
