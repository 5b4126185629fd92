/*
 * Binder stub for the device orientation listener, with asInterface turning an IBinder into an
 * IDeviceOrientationListener.
 */
package app.location;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import location.internal.BinderStub;

/**
 * Binder stub for the device orientation listener interface.
 */
public class DeviceOrientationListenerStub extends BinderStub implements IDeviceOrientationListener {

    /**
     * A binder from this process that reports the same descriptor is returned as itself. Any other
     * binder, including one from another process, is wrapped in a DeviceOrientationListenerProxy.
     */
    public static IDeviceOrientationListener asInterface(IBinder binder) {
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
        if (iface instanceof IDeviceOrientationListener) {
            return (IDeviceOrientationListener) iface;
        }
        return new DeviceOrientationListenerProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(
            int code, Parcel in, Parcel out, int flags) throws RemoteException {
        throw null;
    }

    protected DeviceOrientationListenerStub() {
        super(null);
    }
}
