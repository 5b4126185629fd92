/*
 * Defines a binder interface with one cancel call, which Stub runs on the local implementation for
 * incoming code 2, and asInterface hands callers a local object or a proxy.
 */
package app.connection2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import app.compat.BinderStub;

public interface CancelToken extends IInterface {
  void cancel() throws RemoteException;

  abstract class Stub extends BinderStub implements CancelToken {

    public Stub() {
      super("com.google.android.gms.common.internal.ICancelToken");
    }

    @NonNull
    public static CancelToken asInterface(@NonNull IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
      // queryLocalInterface returns the object itself when the binder lives in this process under
      // the same descriptor, so calls skip parceling; otherwise the binder is wrapped in a
      // CancelTokenProxy.
      if (iinterface instanceof CancelToken) {
        return (CancelToken)iinterface;
      }
      return new CancelTokenProxy(binder);
    }

    // Transaction code 2 is cancel().
    @Override
    public final boolean handleTransaction(int code, @NonNull Parcel data, @NonNull Parcel reply, int flags) throws RemoteException {
      if (code != 2) {
        // Any other code returns false without reading data or writing reply.
        return false;
      }
      cancel();
      return true;
    }
  }
}
