/*
 * Sends IGmsCallbacks calls across a Binder. onPostInitCompleteWithBundle writes the status code,
 * the delegate binder and the bundle, in that order, into a request parcel and sends it as
 * transaction 1.
 */
package app.connection2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.compat.RemoteProxy;
import app.compat.ParcelUtils;

import com.google.android.gms.common.internal.zzk;

public final class GmsCallbacksProxy extends RemoteProxy implements ClientCallbacks {

   public GmsCallbacksProxy(IBinder delegateBinder) {
      super(delegateBinder, "com.google.android.gms.common.internal.IGmsCallbacks");
   }

   @Override
   public final void onPostInitComplete(int statusCode, Bundle data) throws RemoteException {
      throw null;
   }

   @Override
   public final void onPostInitCompleteWithBundle(
      int statusCode, IBinder delegateBinder, Bundle data)
   throws RemoteException {
      Parcel parcel = obtainRequestParcel();
      parcel.writeInt(statusCode);
      parcel.writeStrongBinder(delegateBinder);
      ParcelUtils.writeParcelable(parcel, data);
      // The call's return value is not used and no reply parcel is read here.
      transactAsync(1, parcel);
   }

   @Override
   public final void onPostInitCompleteWithIdentity(
         int statusCode, IBinder delegateBinder, zzk info) throws RemoteException {
      throw null;
   }
}
