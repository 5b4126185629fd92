/*
 * Client-side Binder proxy for the IGoogleCertificatesApi descriptor. Each method obtains a
 * request parcel, writes its arguments and sends it with transactAndRead under its own code, from
 * 5 to 9. It then reads the answer from the reply and recycles the reply. The codes and argument
 * order match what GoogleCertificatesStub.handleTransaction reads, so changing one side alone
 * breaks the call.
 */
package app.connection2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.compat.RemoteProxy;
import app.compat.ParcelUtils;
import app.fragment.wrap.IObjectWrapper;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

public final class GoogleCertificatesProxy extends RemoteProxy
      implements GoogleCertificatesApi {
   public GoogleCertificatesProxy(IBinder delegateBinder) {
      super(delegateBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
   }

   @Override
   public final boolean isReleaseCertificate() throws RemoteException {
      // Transaction 7 carries no arguments; the reply holds a single boolean, read before the
      // reply is recycled.
      Parcel parcel = transactAndRead(7, obtainRequestParcel());
      boolean result = ParcelUtils.readBoolean(parcel);
      parcel.recycle();
      return result;
   }

   @Override
   public final boolean isDebugCertificate() throws RemoteException {
      Parcel parcel = transactAndRead(9, obtainRequestParcel());
      boolean result = ParcelUtils.readBoolean(parcel);
      parcel.recycle();
      return result;
   }

   @Override
   public final boolean checkCallerAllowed(zzs request, IObjectWrapper certificate) throws
         RemoteException {
      Parcel parcel = obtainRequestParcel();
      ParcelUtils.writeParcelable(parcel, request);
      // The request goes first, then the wrapper's binder, the order the stub reads them for code
      // 5.
      ParcelUtils.writeStrongInterface(parcel, certificate);
      Parcel parcel2 = transactAndRead(5, parcel);
      boolean result = ParcelUtils.readBoolean(parcel2);
      parcel2.recycle();
      return result;
   }

   @Override
   public final zzq queryCertificate(zzo request) throws RemoteException {
      Parcel parcel = obtainRequestParcel();
      ParcelUtils.writeParcelable(parcel, request);
      Parcel parcel2 = transactAndRead(6, parcel);
      // The reply is decoded with zzq.CREATOR; queryCertificateDetails below differs only in using
      // code 8.
      zzq createFromParcel = ParcelUtils.readParcelable(parcel2, zzq.CREATOR);
      parcel2.recycle();
      return createFromParcel;
   }

   @Override
   public final zzq queryCertificateDetails(zzo request) throws
         RemoteException {
      Parcel parcel = obtainRequestParcel();
      ParcelUtils.writeParcelable(parcel, request);
      Parcel parcel2 = transactAndRead(8, parcel);
      zzq createFromParcel = ParcelUtils.readParcelable(parcel2, zzq.CREATOR);
      parcel2.recycle();
      return createFromParcel;
   }
}
