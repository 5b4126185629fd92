package app.location;

import android.location.Location;
import android.os.IBinder;
import android.os.RemoteException;

import location.internal.BinderProxy;

import app.location.o00OO000_2;

/**
 * Proxy bound to the ILocationListener descriptor.
 */
public final class LocationListenerProxy extends BinderProxy implements o00OO000_2 {

    public LocationListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.ILocationListener");
    }

    @Override
    public final void OoooO0(Location location) throws RemoteException {
        // This proxy does not forward calls; invoking it always fails.
        throw null;
    }
}
