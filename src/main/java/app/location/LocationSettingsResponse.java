package app.location;

import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;

import api.result.ResultHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Wrap location settings fetch response to include the encapsulated location settings states.
 */
public class LocationSettingsResponse extends ResultHolder<LocationSettingsResult> {

    /**
     * Returns the encapsulated location settings states, which may be {@code null}.
     */
    @Nullable
    public LocationSettingsStates getLocationSettingsStates() {
        // Reads from the wrapped result on every call; the states may be null, as documented
        // above.
        return getResult().getLocationSettingsStates();
    }

    /** Default constructor. */
    public LocationSettingsResponse() {}

    /**
     * Wraps the settings result so the getter above can read its states.
     */
    public LocationSettingsResponse(@NonNull LocationSettingsResult result) {
        super(result);
    }
}
