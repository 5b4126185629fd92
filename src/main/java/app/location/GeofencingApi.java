package app.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.GeofencingRequest;

import java.util.List;

import api.result.PendingResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

/**
 * This is the PendingResult-based form; LocationServices.GEOFENCING_API holds an implementation,
 * and GeofencingClient offers the same add and remove operations returning Tasks instead. Only the
 * add methods require the fine location permission. The list-based add overload is deprecated on
 * its own as well.
 */
@Deprecated
public interface GeofencingApi {
    /**
     * Adds the geofences of the given request.
     *
     * @param client the API client to use
     * @param geofencingRequest containing the geofences to be added
     * @param pendingIntent for receiving the geofence transitions
     * @return the result of the pending operation
     */
    @NonNull
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    PendingResult<Status> addGeofences(
            @NonNull GoogleApiClient client,
            @NonNull GeofencingRequest geofencingRequest,
            @NonNull PendingIntent pendingIntent);

    /**
     * Adds a list of geofences.
     *
     * @param client the API client to use
     * @param geofences list of geofences to be added
     * @param pendingIntent for receiving the {@link Geofence} transitions
     * @return the result of the pending operation
     */
    @Deprecated
    @NonNull
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    PendingResult<Status> addGeofences(
            @NonNull GoogleApiClient client,
            @NonNull List<Geofence> geofences,
            @NonNull PendingIntent pendingIntent);

    /**
     * Removes the geofences registered with the given pending intent.
     *
     * @param client the API client to use
     * @param pendingIntents used to register the Geofence objects
     * @return the result of the pending operation
     */
    @NonNull
    PendingResult<Status> removeGeofences(
            @NonNull GoogleApiClient client, @NonNull PendingIntent pendingIntents);

    /**
     * Removes the geofences with the given identifiers.
     *
     * @param client the API client to use
     * @param requestIds the identifiers previously used to register the Geofence objects
     * @return the result of the pending operation
     */
    @NonNull
    PendingResult<Status> removeGeofences(
            @NonNull GoogleApiClient client, @NonNull List<String> requestIds);
}
