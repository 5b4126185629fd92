/*
 * Binder interface with a single callback, onLocationChanged, which LocationListenerStub calls for
 * transaction code 1.
 */
package app.location;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteLocationListener
   extends IInterface {

   public abstract void onLocationChanged(Location location)
   throws RemoteException;
}
