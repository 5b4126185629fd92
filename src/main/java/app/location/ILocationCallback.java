/*
 * Declares the two calls that LocationCallbackStub turns transaction codes 1 and 2 into, and that
 * asInterface hands back as a local object or a proxy.
 */
package app.location;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Callback contract for location results and availability changes; both calls may raise
 * RemoteException across a binder.
 */
public interface ILocationCallback extends IInterface {
   void onLocationResult(LocationResult result)
   throws RemoteException;

   void onLocationAvailability(LocationAvailability availability)
   throws RemoteException;
}
