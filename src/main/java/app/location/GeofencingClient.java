package app.location;

import location.internal.LocationClientImpl;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.location.GeofencingRequest;

import java.util.List;

import app.connection.TaskApiCall;

import app.tasks.Task;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;

/**
 * Client for adding and removing geofences.
 *
 * @see LocationServices#getGeofencingClient(Activity)
 */
public class GeofencingClient extends GoogleApi<Api.ApiOptions.NoOptions> {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Both constructors pass identical API and option arguments; only the Activity or Context
     * handed to the base class differs.
     */
    public GeofencingClient(@NonNull Activity activity) {
        super(activity, LocationServices.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public GeofencingClient(@NonNull Context context) {
        super(context, LocationServices.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    /**
     * Removes the geofences registered with the given pending intent.
     *
     * @param pendingIntent used at registration
     * @return a Task that completes when the removal has finished
     */
    @NonNull
    public Task<Void> removeGeofences(@NonNull PendingIntent pendingIntent) {
        // Method key 2425 is shared with the ID-based removeGeofences overload, so both removal
        // paths report under the same key.
        return doWrite(
                TaskApiCall.<LocationClientImpl, Void>builder()
                        .setExecutor(new RemoveUpdatesCall(pendingIntent))
                        .setMethodKey(2425)
                        .build());
    }

    /**
     * Adds the geofences of the given request.
     *
     * @param geofencingRequest Contains the list of geofences to be added.
     * @param pendingIntent Used when a geofence is triggered. To stop receiving geofence updates
     *     call {@link #removeGeofences(PendingIntent)}.
     * @return a Task that completes when the geofences have been added
     */
    @RequiresPermission("android.permission.ACCESS_FINE_LOCATION")
    @NonNull
    public Task<Void> addGeofences(
            @NonNull GeofencingRequest geofencingRequest, @NonNull PendingIntent pendingIntent) {
        // The request actually sent is the one returned by withAttributionTag, not the caller's object; any
        // change to the request must happen before this line.
        GeofencingRequest requestWithFlags = geofencingRequest.withAttributionTag(getAttributionTag());

        // Method key 2424 tags additions, while both removals use 2425.
        return doWrite(
                TaskApiCall.<LocationClientImpl, Void>builder()
                        .setExecutor(new GeofencingRequestOperation(requestWithFlags, pendingIntent))
                        .setMethodKey(2424)
                        .build());
    }

    /**
     * Removes the specified geofences, given their IDs.
     *
     * @param geofenceRequestIds the IDs of geofences to remove
     * @return a Task that completes when the removal has finished
     */
    @NonNull
    public Task<Void> removeGeofences(@NonNull List<String> geofenceRequestIds) {
        return doWrite(
                TaskApiCall.<LocationClientImpl, Void>builder()
                        .setExecutor(new RemoveGeofencesByIdCall(geofenceRequestIds))
                        .setMethodKey(2425)
                        .build());
    }
}
