/*
 * Callback that the location service calls over binder with the outcome of a checkLocationSettings
 * request.
 */
package location.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

public interface SettingsCallbacks extends IInterface
{

    public abstract void onLocationSettingsResult(LocationSettingsResult locationsettingsresult)
        throws RemoteException;
}
