package api.result;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.OooO0OO_2;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SuccessOnlyPendingResult<R extends Result> extends BasePendingResult<R> {
    public SuccessOnlyPendingResult(@Nullable OooO0OO_2 client) {
        super(client);
    }

    /**
     * Always throws, so this result can only be settled with a given result, never built from a
     * status.
     */
    @Override
    public final R OooOO0O(Status status) {
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }
}
