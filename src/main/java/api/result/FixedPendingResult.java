/*
 * Wraps a result fixed at construction in a pending result, so a failure hands back that same
 * stored object whatever Status is passed.
 */
package api.result;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FixedPendingResult<R extends Result> extends BasePendingResult<R> {
    public final Result result;

    public FixedPendingResult(GoogleApiClient client, Result result) {
        super(client);
        this.result = result;
    }

    @Override
    public final R createFailedResult(Status status) {
        // Unchecked cast: the stored Result must really be an R, or the caller gets a
        // ClassCastException when it uses the value.
        return (R) this.result;
    }
}
