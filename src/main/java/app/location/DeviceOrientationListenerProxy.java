package app.location;

import android.os.IBinder;

import location.internal.BinderProxy;

/**
 * Binder proxy for the device orientation listener interface.
 */
public final class DeviceOrientationListenerProxy extends BinderProxy implements
    IDeviceOrientationListener {

    public DeviceOrientationListenerProxy(IBinder remote) {
        // The descriptor must match the one DeviceOrientationListenerStub.asInterface queries.
        super(remote, "com.google.android.gms.location.IDeviceOrientationListener");
    }

}
