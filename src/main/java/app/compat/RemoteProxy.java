/*
 * Client side of a binder interface: requests start with the descriptor's interface token, and the
 * transact helpers send them to the remote binder, then recycle the parcels they are given.
 */
package app.compat;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A client-side proxy object representing an object that is held in a remote process. Call its
 * various methods to implement the operations of the object.
 */
public class RemoteProxy implements IInterface {
  public final String descriptor;
  public final IBinder remote;

  public RemoteProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return this.remote;
  }

  public final Parcel obtainRequestParcel() {
    Parcel obtain = Parcel.obtain();
    // This token is what BinderStub.onTransact checks with enforceInterface.
    obtain.writeInterfaceToken(this.descriptor);
    return obtain;
  }

  public final void transact(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      this.remote.transact(code, data, reply, 0);
      // Rethrows any exception the remote side wrote into the reply.
      reply.readException();
    } finally {
      data.recycle();
      reply.recycle();
    }
  }

  /**
   * Unlike transact, the reply is returned, and the caller owns it and must recycle it; the
   * request parcel is always recycled.
   */
  public final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();

    try {
      this.remote.transact(code, data, reply, 0);
      reply.readException();
    } catch (RuntimeException runtimeException) {
      reply.recycle();
      throw runtimeException;
    } finally {
      data.recycle();
    }

    return reply;
  }

  public final void transactAsync(int code, Parcel data) throws RemoteException {
    try {
      // Flag 1 is IBinder.FLAG_ONEWAY: no reply parcel is used, and the call does not wait for the
      // remote side.
      this.remote.transact(code, data, null, 1);
    } finally {
      data.recycle();
    }
  }
}
