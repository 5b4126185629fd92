package app.location;

import android.os.IInterface;

/**
 * Binder interface of the device orientation listener.
 */
public interface IDeviceOrientationListener extends IInterface {
}
