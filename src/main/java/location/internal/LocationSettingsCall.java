/*
 * A LocationApiTask that, when run on a client, calls LocationClientImpl.checkLocationSettings
 * with the stored request. It passes itself as the ResultHolder that receives the
 * LocationSettingsResult.
 */
package location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import api.result.Result;
import app.location.LocationApiTask;

public final class LocationSettingsCall extends LocationApiTask
{
    public final LocationSettingsRequest settingsRequest;
    
    @Override
    public final Result createFailedResult(Status status)
    {
        // On failure, the result carries the given status and null as its second value.
        return new LocationSettingsResult(status, null);
    }
    
    /**
     * The client must be a LocationClientImpl; any other type fails the cast.
     */
    @Override
    public final void doExecute(Api.AnyClient apiClient) throws RemoteException
    {
        ((LocationClientImpl) apiClient).checkLocationSettings(this.settingsRequest, this, null);
    }
    
    public LocationSettingsCall(LocationSettingsApi locationSettingsApi2, GoogleApiClient googleApiClient, LocationSettingsRequest locationSettingsRequest2, String string)
    {
        super(googleApiClient);
        settingsRequest = locationSettingsRequest2;
    }
}
