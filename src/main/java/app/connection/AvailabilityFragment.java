/*
 * Tracks whether Google Play services becomes available for one activity. It registers itself on
 * the activity's lifecycle fragment under the key "GmsAvailabilityHelper" and exposes the progress
 * as a task. getOrCreate reuses the registered instance when there is one. Resolution outcomes
 * arrive through onResolutionFailed and onResolutionCleared, and destroying the host fails any
 * pending task. Every method reads or writes the shared taskSource, so callers should fetch the
 * task with getTask after getOrCreate, because getOrCreate may swap the source.
 */
package app.connection;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.concurrent.CancellationException;
import androidx.annotation.NonNull;

import api.result.StatusCodes;

public final class AvailabilityFragment extends ErrorResolutionCallback {
    /**
     * Not final because getOrCreate can replace it; a task fetched before the swap stays tied to
     * the old, already complete source.
     */
    public app.tasks.TaskCompletionSource taskSource = new app.tasks.TaskCompletionSource<>();

    public AvailabilityFragment(LifecycleFragment fragment) {
        super(fragment, app.playservices.PlayServicesAvailability.getInstance2());
        // Registering here is what lets a later getOrCreate on the same activity find this
        // instance, so no separate add step is needed.
        mLifecycleFragment.addCallback("GmsAvailabilityHelper", this);
    }

    public static AvailabilityFragment getOrCreate(@NonNull Activity activity) {
        LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
        // Uses the same key as the constructor's addCallback, so at most one instance is found per
        // lifecycle fragment.
        AvailabilityFragment existing = fragment.getCallback("GmsAvailabilityHelper", AvailabilityFragment.class);
        if (existing != null) {
            // A fresh source replaces the current one only when its task is complete;
            // otherwise the existing task is shared.
            if (existing.taskSource.getTask().isComplete()) {
                existing.taskSource = new app.tasks.TaskCompletionSource<>();
            }
            return existing;
        }
        return new AvailabilityFragment(fragment);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The task may already be complete by destroy time, which is why the try variant is used
        // here rather than setException.
        this.taskSource.trySetException(new CancellationException("Host activity was destroyed before Google Play services could be made available."));
    }

    @Override
    public final void onResolutionFailed(ConnectionResult result, int errorCode) {
        // Falls back to a fixed message when the result has none; the status takes its code from
        // result, not from the errorCode parameter.
        String message = result.getErrorMessage();
        if (message == null) {
            message = "Error connecting to Google Play services";
        }
        this.taskSource.setException(new ApiException(new Status(result, message, result.getErrorCode())));
    }

    @Override
    public final void onResolutionCleared() {
        Activity activity = mLifecycleFragment.getActivity2();
        // Without an activity, availability cannot be checked, so the task fails with
        // INTERNAL_ERROR instead.
        if (activity == null) {
            this.taskSource.trySetException(new ApiException(new Status(StatusCodes.INTERNAL_ERROR)));
            return;
        }
        int resultCode = this.availability.isGooglePlayServicesAvailable(activity);
        // Code 0 completes the task with null. Any other code starts another resolution, unless
        // the task is already complete.
        if (resultCode == 0) {
            this.taskSource.trySetResult(null);
        } else if (!this.taskSource.getTask().isComplete()) {
            // The new code is wrapped in a ConnectionResult with no resolution before it is
            // posted.
            postResolutionResult(new ConnectionResult(resultCode, null), 0);
        }
    }

    /**
     * Returns the task of whichever source is current, so the answer changes after getOrCreate
     * replaces taskSource.
     */
    public final app.tasks.Task getTask() {
        return this.taskSource.getTask();
    }
}
