package app.location;

import location.internal.LocationClientImpl;
import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.location.LocationSettingsRequest;

import app.connection.TaskApiCall;

import app.tasks.Task;

import androidx.annotation.NonNull;

/**
 * Client for checking the device's location settings.
 */
public class LocationSettingsClient extends GoogleApi<Api.ApiOptions.NoOptions> {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Same API and options as GeofencingClient, so both clients share LocationServices.API.
     */
    public LocationSettingsClient(@NonNull Activity activity) {
        super(activity, LocationServices.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public LocationSettingsClient(@NonNull Context context) {
        super(context, LocationServices.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /**
     * Checks whether the location settings of the device satisfy a specified set of location
     * requirements.
     *
     * @param request The request to evaluate against the user's current settings.
     * @return Task containing a {@link LocationSettingsResponse}.
     */
    @NonNull
    public Task<LocationSettingsResponse> checkLocationSettings(
            @NonNull LocationSettingsRequest request) {
        // Wrapped with doRead, unlike the doWrite used by GeofencingClient; method key 2426 tags
        // settings checks, next to 2424 and 2425 for geofencing.
        return doRead(
                TaskApiCall.<LocationClientImpl, LocationSettingsResponse>builder()
                        .setExecutor(new LocationSettingsRequestCall(request))
                        .setMethodKey(2426)
                        .build());
    }
}
