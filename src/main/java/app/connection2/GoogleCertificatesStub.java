package app.connection2;

import android.os.IBinder;
import android.os.IInterface;

import app.compat.BinderStub;

public abstract class GoogleCertificatesStub extends BinderStub
      implements GoogleCertificatesApi {
   // Returns the local implementation if there is one, else a proxy for the binder.
   public static GoogleCertificatesApi asInterface(IBinder binder) {
      // A null binder yields null, not a proxy.
      if (binder == null) {
         return null;
      }
      IInterface queryLocalInterface = binder.queryLocalInterface(
            "com.google.android.gms.common.internal.IGoogleCertificatesApi");
      // A caller in the same process gets the local object directly, with no parcel round trip.
      if (queryLocalInterface instanceof GoogleCertificatesApi) {
         return (GoogleCertificatesApi) queryLocalInterface;
      }
      return new GoogleCertificatesProxy(binder);
   }

   protected GoogleCertificatesStub() {
      super(null);
   }
}
