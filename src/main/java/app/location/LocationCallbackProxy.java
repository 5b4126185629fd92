/*
 * Client-side proxy for the ILocationCallback binder interface. It wraps an IBinder through
 * BinderProxy under the descriptor string given to the superclass, and it exposes the
 * onLocationResult and onLocationAvailability callbacks.
 */
package app.location;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import location.internal.BinderProxy;

public final class LocationCallbackProxy
   extends BinderProxy
   implements ILocationCallback {

   public LocationCallbackProxy(IBinder binder) {
      super(binder, "com.google.android.gms.location.ILocationCallback");
   }

   @Override
   public final void onLocationResult(LocationResult result)
   throws RemoteException {
      throw null;
   }

   @Override
   public final void onLocationAvailability(LocationAvailability availability)
   throws RemoteException {
      throw null;
   }
}
