/*
 * Pending result that can only be completed with a result supplied through setResult; any request
 * for a failed result throws UnsupportedOperationException.
 */
package api.result;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SuccessOnlyPendingResult<R extends Result> extends BasePendingResult<R> {
    public SuccessOnlyPendingResult(@Nullable GoogleApiClient client) {
        super(client);
    }

    @Override
    public final R createFailedResult(Status status) {
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }
}
