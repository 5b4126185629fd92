/*
 * Binder interface that carries one Status back from a service to its caller. Stub is the
 * receiving end, and Proxy is the sending end for a callback in another process. Proxy.onResult
 * writes a present-marker int of 1 and then the Status fields, and sends them as transaction 1.
 * Stub.handleTransaction reads them back in that same order, so the marker and the Status layout
 * must match on both sides.
 */
package com.google.android.gms.common.api.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import app.compat.BinderStub;
import app.compat.RemoteProxy;

/** IStatusCallback: the binder a service answers a call's Status through. */
public interface IStatusCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.common.api.internal.IStatusCallback";

    /** onResult */
    void onResult(Status status) throws RemoteException;

    /** The callback's side: transaction 1 carries the Status. */
    abstract class Stub extends BinderStub implements IStatusCallback {
        public Stub() {
            super(DESCRIPTOR);
        }

        public static IStatusCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface returns the object itself only when the binder was created in
            // this process under the same descriptor, so in-process calls skip parceling entirely.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IStatusCallback ? (IStatusCallback) local : new Proxy(binder);
        }

        @Override
        public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Any other transaction code returns false, which tells the base class this stub did
            // not handle it.
            if (code != 1) {
                return false;
            }
            // A zero marker means no Status was written, so onResult then receives null.
            onResult(data.readInt() != 0 ? Status.CREATOR.createFromParcel(data) : null);
            return true;
        }
    }

    /** The service's side of a callback in another process. */
    final class Proxy extends RemoteProxy implements IStatusCallback {
        public Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }

        @Override
        public void onResult(Status status) throws RemoteException {
            Parcel data = obtainRequestParcel();
            data.writeInt(1);
            status.writeToParcel(data, 0);
            // Sent under transaction code 1, the only code handleTransaction accepts.
            transactAsync(1, data);
        }
    }
}
