/*
 * Base result that pairs a DataHolder with a Status and releases the holder by closing it. The
 * one-argument constructor derives the status from the holder's own status code.
 */
package app.connection;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import androidx.annotation.NonNull;
import api.result.Releasable;
import api.result.Result;
import androidx.annotation.Keep;

@Keep
public abstract class DataHolderResult implements Result, Releasable {
    @Keep
    @NonNull
    public final DataHolder dataHolder;
    @Keep
    @NonNull
    public final Status status;

    @Keep
    public DataHolderResult(@NonNull DataHolder holder) {
        this(holder, new Status(holder.getStatusCode()));
    }

    @Keep
    public DataHolderResult(@NonNull DataHolder holder, @NonNull Status status) {
        this.status = status;
        this.dataHolder = holder;
    }

    @Override
    @Keep
    @NonNull
    public Status getStatus() {
        return this.status;
    }

    @Override
    @Keep
    public void release() {
        // NonNull is not enforced at runtime, so a null holder is skipped rather than closed;
        // otherwise every call to release closes the holder.
        DataHolder dataHolder = this.dataHolder;
        if (dataHolder != null) {
            dataHolder.close();
        }
    }
}
