/*
 * Lets a caller cancel work held in another process through its binder; because the call is
 * one-way, cancel returns without waiting for the remote side to act.
 */
package app.connection2;

import android.os.IBinder;
import android.os.RemoteException;

import app.compat.RemoteProxy;

/** Calls a remote ICancelToken: code 2 cancels, one-way. */
public final class CancelTokenProxy extends RemoteProxy implements CancelToken {
    public CancelTokenProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.ICancelToken");
    }

    @Override
    public final void cancel() throws RemoteException {
        transactAsync(2, obtainRequestParcel());
    }
}
