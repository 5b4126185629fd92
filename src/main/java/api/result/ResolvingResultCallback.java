/*
 * Result callback that, on failure, tries to let the user resolve the problem by launching the
 * status's resolution from the given activity with the given request code. Successes reach the
 * subclass's onSuccess through ResultCallbacks.onResult. Failures without a resolution, or whose
 * resolution cannot be started, go to onResolutionFailure.
 */
package api.result;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import app.connection2.Preconditions;

import com.google.android.gms.common.api.Status;

import androidx.annotation.Keep;

public abstract class ResolvingResultCallback<R extends Result> extends ResultCallbacks<R> {
    public final Activity activity;
    public final int requestCode;

    public ResolvingResultCallback(@NonNull Activity activity, int requestCode) {
        super();
        // A null activity is rejected at construction rather than when a failure arrives.
        this.activity = Preconditions.checkNotNullValue(activity, "Activity must not be null");
        this.requestCode = requestCode;
    }

    @Override
    @Keep
    public final void onFailure(@NonNull Status status) {
        // A resolution is attempted only when hasResolution holds; otherwise the status goes straight to
        // onResolutionFailure.
        if (status.hasResolution()) {
            try {
                // The resolution's outcome returns to the activity under requestCode, so nothing
                // more is reported through this callback.
                status.startResolutionForResult(this.activity, this.requestCode);
                return;
            } catch (IntentSender.SendIntentException e) {
                Log.e("ResolvingResultCallback", "Failed to start resolution", e);
                // A failure to send the intent is reported as INTERNAL_ERROR, and the original
                // status is not passed on.
                this.onResolutionFailure(new Status(StatusCodes.INTERNAL_ERROR));
                return;
            }
        }
        this.onResolutionFailure(status);
    }

    public abstract void onResolutionFailure(@NonNull Status status);

    @Override
    public abstract void onSuccess(@NonNull R result);
}
