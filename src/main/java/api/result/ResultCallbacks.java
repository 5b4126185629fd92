/*
 * Routes a delivered result to onSuccess or onFailure by its status, releasing failed results that
 * hold resources.
 */
package api.result;

import androidx.annotation.NonNull;

import android.util.Log;

import com.google.android.gms.common.api.Status;

import androidx.annotation.Keep;

public abstract class ResultCallbacks<R extends Result> implements ResultCallback<R> {
    public ResultCallbacks() {}

    @Override
    @Keep
    public final void onResult(@NonNull R result) {
        Status status = result.getStatus();
        if (status.isSuccess()) {
            this.onSuccess(result);
        } else {
            this.onFailure(status);
            // Release happens only on the failure path and only after onFailure returns; a
            // successful result reaches onSuccess unreleased.
            if (result instanceof Releasable) {
                try {
                    ((Releasable)result).release();
                } catch (RuntimeException e) {
                    // A RuntimeException from release is logged and swallowed, so it cannot escape
                    // onResult.
                    Log.w("ResultCallbacks", "Unable to release " + String.valueOf(result), e);
                }
            }
        }
    }

    public abstract void onFailure(@NonNull Status status);

    public abstract void onSuccess(@NonNull R result);
}
