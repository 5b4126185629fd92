/*
 * Anything carrying a Status; batches, callbacks and factories here read success or failure
 * through getStatus.
 */
package api.result;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public interface Result {
    @NonNull
    Status getStatus();
}
