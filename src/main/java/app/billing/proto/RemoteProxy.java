/*
 * Shared plumbing for binder proxies. newRequestParcel starts each request with the descriptor as
 * its interface token. The three transact helpers send the request and recycle it in every case,
 * so callers must not reuse it afterwards.
 */
package app.billing.proto;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
   public final IBinder binder;
   public final String descriptor;

   public RemoteProxy(IBinder iBinder, String descriptor) {
      this.binder = iBinder;
      this.descriptor = "com.android.vending.billing.IInAppBillingService";
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }

   public final Parcel newRequestParcel() {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(this.descriptor);
      return parcel;
   }

   /**
    * Returns the reply positioned after the exception header, and the caller owns it and must
    * recycle it. If readException throws a RuntimeException, the reply is recycled before the
    * exception propagates.
    */
   public final Parcel transactForReply(int code, Parcel request) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.binder.transact(code, request, reply, 0);
         reply.readException();
      } catch (RuntimeException exception) {
         reply.recycle();
         throw exception;
      } finally {
         request.recycle();
      }

      return reply;
   }

   public final void transactVoid(int code, Parcel request) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.binder.transact(code, request, reply, 0);
         reply.readException();
      } finally {
         request.recycle();
         reply.recycle();
      }

   }

   /**
    * Flag 1 marks the call as one-way, so no reply parcel is passed and nothing is read back.
    */
   public final void transactOneway(int code, Parcel request) throws RemoteException {
      try {
         this.binder.transact(code, request, (Parcel)null, 1);
      } finally {
         request.recycle();
      }

   }
}
