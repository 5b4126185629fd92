/*
 * Factory methods that build pending results already settled when returned; every method taking a
 * value first checks it with Preconditions. Status results use StatusPendingResult on the main
 * looper or on a given client. Other results use ConstantPendingResult for the canceled case,
 * FixedPendingResult for failures and SuccessOnlyPendingResult for successes, the success ones
 * wrapped in PendingResultWrapper so callers get a TrackedPendingResult.
 */
package api.result;

import androidx.annotation.NonNull;

import android.os.Looper;

import app.connection.PendingResultWrapper;
import app.connection.StatusPendingResult;
import app.connection2.Preconditions;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import androidx.annotation.Keep;

public final class PendingResults {
    // Returns a status result that has already been canceled.
    @NonNull
    public static PendingResult<Status> immediateSuccess() {
        BasePendingResult result = new StatusPendingResult(Looper.getMainLooper());
        // No setResult call is made here; the outcome comes entirely from cancel.
        result.cancel();
        return result;
    }

    @NonNull
    public static PendingResult<Status> immediateStatus(@NonNull Status status) {
        Preconditions.checkNotNullValue(status, "Result must not be null");
        BasePendingResult result = new StatusPendingResult(Looper.getMainLooper());
        // Any status is accepted here, success or failure, unlike immediateFailure.
        result.setResult(status);
        return result;
    }

    @NonNull
    public static <R extends Result> PendingResult<R> immediateCanceled(@NonNull R result) {
        Preconditions.checkNotNullValue(result, "Result must not be null");
        // The code must equal StatusCodes.CANCELED so that ConstantPendingResult, asked by cancel
        // for a failed result with that code, hands back this very result instead of throwing.
        Preconditions.checkArgumentValue(result.getStatus().getStatusCode() == StatusCodes.CANCELED, "Status code must be CommonStatusCodes.CANCELED");
        BasePendingResult pendingResult = new ConstantPendingResult(result);
        pendingResult.cancel();
        return pendingResult;
    }

    @Keep
    @NonNull
    public static <R extends Result> PendingResult<R> immediateFailure(@NonNull R result, @NonNull GoogleApiClient client) {
        Preconditions.checkNotNullValue(result, "Result must not be null");
        // A result for which isSuccess holds is rejected, as the message states.
        Preconditions.checkArgumentValue(!result.getStatus().isSuccess(), "Status code must not be SUCCESS");
        BasePendingResult pendingResult = new FixedPendingResult(client, result);
        pendingResult.setResult(result);
        return pendingResult;
    }

    @Keep
    @NonNull
    public static PendingResult<Status> immediateStatusWithClient(@NonNull Status status, @NonNull GoogleApiClient client) {
        Preconditions.checkNotNullValue(status, "Result must not be null");
        BasePendingResult result = new StatusPendingResult(client);
        result.setResult(status);
        return result;
    }

    @NonNull
    public static <R extends Result> TrackedPendingResult<R> immediateTransformable(@NonNull R result) {
        Preconditions.checkNotNullValue(result, "Result must not be null");
        // A null client means no GoogleApiClient is tied to the result; immediateResult passes the
        // caller's client instead and otherwise matches this method.
        BasePendingResult pendingResult = new SuccessOnlyPendingResult<>(null);
        pendingResult.setResult(result);
        return new PendingResultWrapper<>(pendingResult);
    }

    @Keep
    @NonNull
    public static <R extends Result> TrackedPendingResult<R> immediateResult(@NonNull R result, @NonNull GoogleApiClient client) {
        Preconditions.checkNotNullValue(result, "Result must not be null");
        BasePendingResult pendingResult = new SuccessOnlyPendingResult<>(client);
        pendingResult.setResult(result);
        return new PendingResultWrapper<>(pendingResult);
    }
}
