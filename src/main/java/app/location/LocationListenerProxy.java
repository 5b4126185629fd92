/*
 * Presents a remote IBinder as a RemoteLocationListener, tagging it through BinderProxy with the
 * ILocationListener interface descriptor.
 */
package app.location;

import android.location.Location;
import android.os.IBinder;
import android.os.RemoteException;

import location.internal.BinderProxy;


public final class LocationListenerProxy extends BinderProxy implements RemoteLocationListener {

    public LocationListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.ILocationListener");
    }

    @Override
    public final void onLocationChanged(Location location) throws RemoteException {
        // This proxy does not forward calls; invoking it always fails.
        throw null;
    }
}
