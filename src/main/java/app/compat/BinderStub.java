/*
 * Base for a local Binder that serves its own interface: the constructor attaches this object
 * under a descriptor, and onTransact screens each call before passing it to handleTransaction,
 * which subclasses override.
 */
package app.compat;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

  public BinderStub(String descriptor) {
    this.attachInterface(this, descriptor);
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    // Codes above LAST_CALL_TRANSACTION are reserved system transactions; Binder handles those it
    // knows, and any it declines still reach handleTransaction.
    if (code > IBinder.LAST_CALL_TRANSACTION) {
      if (super.onTransact(code, data, reply, flags)) {
        return true;
      }
    } else {
      // User calls must start with the matching interface token, as written by
      // RemoteProxy.obtainRequestParcel; enforceInterface throws a SecurityException otherwise.
      data.enforceInterface(this.getInterfaceDescriptor());
    }

    return this.handleTransaction(code, data, reply, flags);
  }

  @Override
  public final IBinder asBinder() {
    return this;
  }

  public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    throw null;
  }
}
