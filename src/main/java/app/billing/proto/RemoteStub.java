/*
 * Binder base for objects served from this process. onTransact checks the interface token on
 * ordinary calls and routes them to dispatchTransaction, which subclasses such as
 * BillingCallbackStub override.
 */
package app.billing.proto;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
   public boolean dispatchTransaction(int code, Parcel source, Parcel reply, int flag) throws RemoteException {
	   throw new NullPointerException();
   }

   public RemoteStub(String token) {
      // attachInterface lets queryLocalInterface with the same token return this object, which
      // asInterface relies on.
      this.attachInterface(this, token);
   }

   @Override
   public final IBinder asBinder() {
      return this;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply, int flag) throws RemoteException {
      // Codes above LAST_CALL_TRANSACTION are system transactions handled by Binder itself
      if (code > 16777215) {
         // A system code that Binder does not handle still reaches dispatchTransaction, without
         // the token check.
         if (super.onTransact(code, data, reply, flag)) {
            return true;
         }
      } else {
         data.enforceInterface(this.getInterfaceDescriptor());
      }
      return this.dispatchTransaction(code, data, reply, flag);
   }
}
