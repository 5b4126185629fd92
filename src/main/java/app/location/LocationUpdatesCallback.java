/*
 * One-shot location callback that completes the task with the last location of the first result
 * received, then removes itself from the fused client's location updates.
 */
package app.location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import app.tasks.TaskCompletionSource;

public final class LocationUpdatesCallback extends LocationCallback {
    public final FusedLocationProviderClient fusedClient;
    public final TaskCompletionSource taskSource;

    public LocationUpdatesCallback(
            FusedLocationProviderClient fusedClient, TaskCompletionSource taskSource) {
        this.fusedClient = fusedClient;
        this.taskSource = taskSource;
    }

    /**
     * Availability changes are ignored, so only a location result completes the task.
     */
    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {}

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        taskSource.trySetResult(locationResult.getLastLocation());
        // Removal follows the result, so the task is already set before unregistering begins.
        fusedClient.removeLocationUpdates(this);
    }
}
