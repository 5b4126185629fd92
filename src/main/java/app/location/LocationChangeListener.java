package app.location;

import android.location.Location;

import androidx.annotation.NonNull;

/**
 * A listener that is told about new locations.
 */
public interface LocationChangeListener {
    /**
     * Listener method invoked when a new location is reported.
     *
     * @param location the new location
     * @see Location
     */
    void onLocationChanged(@NonNull Location location);
}
