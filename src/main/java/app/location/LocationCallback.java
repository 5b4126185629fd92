package app.location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import androidx.annotation.NonNull;

/**
 * Used for receiving location results and changes in location availability.
 */
public abstract class LocationCallback {
    /**
     * Invoked when the result of a location request is available.
     *
     * <p>The default implementation of this method takes no action.
     *
     * @param locationResult the location result.
     */
    public void onLocationResult(@NonNull LocationResult locationResult) {}

    /**
     * Invoked when the availability of location data changes.
     *
     * <p>The default implementation of this method takes no action.
     *
     * @param locationAvailability the location availability.
     */
    public void onLocationAvailability(@NonNull LocationAvailability locationAvailability) {}
}
