/*
 * Server-side base for IGoogleCertificatesApi. Subclasses implement the five certificate methods.
 * handleTransaction decodes each incoming call, runs the matching method and writes a no-exception
 * header followed by the result. asInterface returns the in-process implementation registered
 * under the descriptor, or else a GoogleCertificatesProxy, so callers use one interface locally
 * and across processes.
 */
package app.connection2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.compat.BinderStub;
import app.compat.ParcelUtils;
import app.fragment.wrap.IObjectWrapper;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

public abstract class GoogleCertificatesStub extends BinderStub
      implements GoogleCertificatesApi {
   // Returns the local implementation if there is one, else a proxy for the binder.
   public static GoogleCertificatesApi asInterface(IBinder binder) {
      // A null binder yields null rather than a proxy, so the result can be null.
      if (binder == null) {
         return null;
      }
      IInterface queryLocalInterface = binder.queryLocalInterface(
            "com.google.android.gms.common.internal.IGoogleCertificatesApi");
      if (queryLocalInterface instanceof GoogleCertificatesApi) {
         return (GoogleCertificatesApi) queryLocalInterface;
      }
      return new GoogleCertificatesProxy(binder);
   }

   protected GoogleCertificatesStub() {
      // The descriptor matches the string asInterface queries and the one GoogleCertificatesProxy
      // uses.
      super("com.google.android.gms.common.internal.IGoogleCertificatesApi");
   }

   // Reads each call as GoogleCertificatesProxy writes it, under the same transaction codes.
   @Override
   public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags)
         throws RemoteException {
      switch (code) {
         case 5:
            zzs request = ParcelUtils.readParcelable(data, zzs.CREATOR);
            // The certificate arrives as a raw binder and is wrapped through
            // IObjectWrapper.Stub.asInterface before the call.
            boolean allowed = checkCallerAllowed(request, IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            // Booleans are written as the int 1 or 0 after the no-exception header.
            reply.writeInt(allowed ? 1 : 0);
            return true;
         case 6:
         case 8:
            zzo query = ParcelUtils.readParcelable(data, zzo.CREATOR);
            // Codes 6 and 8 share the decoding and encoding and differ only in which query method
            // runs.
            zzq answer = code == 6 ? queryCertificate(query) : queryCertificateDetails(query);
            reply.writeNoException();
            ParcelUtils.writeParcelable(reply, answer);
            return true;
         case 7:
         case 9:
            boolean result = code == 7 ? isReleaseCertificate() : isDebugCertificate();
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
            return true;
         default:
            // Unknown codes return false without writing anything to reply.
            return false;
      }
   }
}
