/*
 * Immutable pair of a non-null status and a boolean, with equality and hashing over both.
 */
package api.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.connection2.ExperimentalApi;
import app.connection2.Preconditions;

import com.google.android.gms.common.api.Status;

import androidx.annotation.Keep;

public class StatusBoolResult implements Result {
    public final Status status;
    public final boolean value;

    @Keep
    @ExperimentalApi
    public StatusBoolResult(@NonNull Status status, boolean value) {
        // Rejecting null here lets equals and hashCode dereference status without checks.
        this.status = Preconditions.checkNotNullValue(status, "Status must not be null");
        this.value = value;
    }

    public boolean getValue() {
        return this.value;
    }

    @Override
    @NonNull
    public Status getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        if(object == null) {
            return false;
        }
        else if(object == this) {
            return true;
        }
        else {
            // instanceof also admits subclasses; because equals and hashCode are final, subclasses
            // cannot make them disagree.
            if(!(object instanceof StatusBoolResult)) {
                return false;
            }
            else {
                StatusBoolResult statusBoolResult = (StatusBoolResult) object;
                return this.status.equals(statusBoolResult.status) && this.value == statusBoolResult.value;
            }
        }
    }

    @Override
    public final int hashCode() {
        // For a status hash of 0 and a true value this gives 31 * 527 + 1 = 16338.
        return 31 * (527 + this.status.hashCode()) + (this.value ? 1 : 0);
    }
}
