/*
 * Decodes settings-check replies arriving over binder. Transaction code 1 carries a
 * LocationSettingsResult, which is passed to onLocationSettingsResult; any other code returns
 * false as unhandled.
 */
package location.internal;

import app.compat.ParcelUtils;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsResult;

public abstract class LocationSettingsCallbackStub extends BinderStub implements SettingsCallbacks
{

    public LocationSettingsCallbackStub()
    {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        if (i == 1)
        {
            // The result is read only after BinderStub.onTransact has checked the interface token.
            onLocationSettingsResult(ParcelUtils.readParcelable(parcel, LocationSettingsResult.CREATOR));
            return true;
        } else
        {
            return false;
        }
    }
}
