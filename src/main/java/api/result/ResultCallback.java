/*
 * Single-method callback that receives a completed result of type R.
 */
package api.result;

import androidx.annotation.NonNull;

public interface ResultCallback<R extends Result> {
    void onResult(@NonNull R result);
}
