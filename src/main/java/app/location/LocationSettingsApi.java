package app.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import api.result.PendingResult;

import androidx.annotation.NonNull;

/**
 * An API for checking the device's location settings.
 */
@Deprecated
public interface LocationSettingsApi {

    /**
     * Checks whether the location settings of the device satisfy a specified set of location
     * requirements.
     *
     * @param client The API client to use.
     * @param locationSettingsRequest The request to evaluate against the user's current settings.
     *
     * @return A pending result containing the {@link LocationSettingsResult}.
     */
    @NonNull
    PendingResult<LocationSettingsResult> checkLocationSettings(
            @NonNull GoogleApiClient client,
            @NonNull LocationSettingsRequest locationSettingsRequest);
}
