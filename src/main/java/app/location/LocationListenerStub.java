/*
 * Receiving side of the ILocationListener binder interface. asInterface gives back the local
 * RemoteLocationListener when the binder has one and otherwise wraps the binder in
 * LocationListenerProxy. dispatchTransaction turns transaction code 1 into an onLocationChanged
 * call, which subclasses implement.
 */
package app.location;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import location.internal.BinderStub;
import app.compat.ParcelUtils;

public abstract class LocationListenerStub
   extends BinderStub
   implements RemoteLocationListener {

   public LocationListenerStub() {
      super("com.google.android.gms.location.ILocationListener");
   }

   public static RemoteLocationListener asInterface(IBinder binder) {
      IInterface iface = binder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
      // queryLocalInterface returns null for a binder with no local interface, and instanceof is
      // false for null, so that case falls through to the proxy.
      if (iface instanceof RemoteLocationListener) {
         return (RemoteLocationListener) iface;
      }
      return new LocationListenerProxy(binder);
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
   throws RemoteException {
      switch (code) {
         case 1:
            // The Location is unparceled through ParcelUtils with Location.CREATOR. Every other
            // code returns false and is not handled here.
            this.onLocationChanged(ParcelUtils.readParcelable(data, Location.CREATOR));
            return true;
         default:
            return false;
      }
   }
}
