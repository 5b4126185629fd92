/*
 * Starts a location-settings check by queueing a LocationSettingsCall on the given client and
 * returning its pending result.
 */
package location.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import api.result.PendingResult;

public final class LocationSettingsApi implements app.location.LocationSettingsApi
{
    @Override
    public final PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient googleApiClient, LocationSettingsRequest locationSettingsRequest)
    {
        // null fills the call's string parameter.
        return googleApiClient.enqueue( new LocationSettingsCall(this, googleApiClient, locationSettingsRequest, null) );
    }
}
