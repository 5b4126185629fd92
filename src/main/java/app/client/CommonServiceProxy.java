/*
 * Binder client that wraps a remote IBinder under the common service's interface descriptor and
 * sends it a single kind of call.
 */
package app.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.compat.ParcelUtils;
import app.compat.RemoteProxy;

/** Calls the common service: code 1 asks it to connect and to answer a status to the callbacks. */
public final class CommonServiceProxy extends RemoteProxy {
    public CommonServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.ICommonService");
    }

    /**
     * Puts callbacks into the request parcel as a strong binder, or a null binder when callbacks
     * is null, then sends transaction code 1 through transactAsync.
     */
    public final void connect(CommonCallbacks callbacks) throws RemoteException {
        Parcel data = obtainRequestParcel();
        ParcelUtils.writeStrongInterface(data, callbacks);
        transactAsync(1, data);
    }
}
