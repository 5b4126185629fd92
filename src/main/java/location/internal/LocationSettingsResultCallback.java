/*
 * Passes the single LocationSettingsResult from the service to the waiting ResultHolder, then
 * drops its reference to the holder.
 */
package location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.location.LocationSettingsResult;

import app.connection2.Preconditions;

public final class LocationSettingsResultCallback extends LocationSettingsCallbackStub
{
    public BaseImplementation.ResultHolder<LocationSettingsResult> callback;

    @Override
    public final void onLocationSettingsResult(LocationSettingsResult result) throws RemoteException
    {
        this.callback.setResult(result);
        // Clearing the field releases the holder once it has its result.
        this.callback = null;
    }

    public LocationSettingsResultCallback(BaseImplementation.ResultHolder<LocationSettingsResult> callback)
    {
        // A null holder is rejected at construction, so the first result always has a target.
        Preconditions.checkArgumentValue(callback != null, "listener can't be null.");
        this.callback = callback;
    }

}
