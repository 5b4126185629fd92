package app.location;

import com.google.android.gms.common.api.Status;

import androidx.annotation.NonNull;

import api.result.StatusCodes;

/**
 * Geofence status codes.
 */
@Deprecated
public final class GeofenceStatusCodes {

    public static final int SUCCESS = 0;

    public static final int GEOFENCE_NOT_AVAILABLE = 1000;

    public static final int GEOFENCE_TOO_MANY_GEOFENCES = 1001;

    public static final int GEOFENCE_TOO_MANY_PENDING_INTENTS = 1002;

    public static final int ERROR = 1;

    /**
     * Returns the code if it is 0, 1 or in the range 1000 to 1005, otherwise {@link #ERROR}.
     */
    public static int validateErrorCode(int errorCode) {
        // Keeps 0, 1 and 1000 to 1005; for example 2, 1006 and -1 all become 1.
        if ((errorCode < 0 || errorCode > 1) && (errorCode < 1000 || errorCode >= 1006)) {
            return ERROR;
        }
        return errorCode;
    }

    /**
     * Converts Geofence status code to {@link Status}; {@link #ERROR} becomes status code 13.
     */
    @NonNull
    public static Status toStatus(int statusCode) {
        if (statusCode == ERROR) {
            // Only ERROR is remapped; 0 and 1000 to 1005 pass through unchanged.
            statusCode = StatusCodes.ERROR;
        }

        return new Status(statusCode);
    }
}
