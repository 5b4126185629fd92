/*
 * Receiving end of a status callback. Whatever Status arrives, including null when no Status was
 * written, goes straight to the result holder.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

/** An IStatusCallback that sets the Status it gets on a result holder. */
public final class StatusCallback extends IStatusCallback.Stub {
    public final BaseImplementation.ResultHolder<Status> resultHolder;

    public StatusCallback(BaseImplementation.ResultHolder<Status> resultHolder) {
        this.resultHolder = resultHolder;
    }

    @Override
    public void onResult(Status status) {
        resultHolder.setResult(status);
    }
}
