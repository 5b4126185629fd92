package app.location;

import android.content.Intent;
import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.internal.location.zzbe;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

/**
 * Contains the encapsulated data of a Geofence transition.
 */
public class GeofencingEvent {

    public final int errorCode;

    @Geofence.ShapeType
    public final int transitionType;

    public final List<Geofence> triggeringGeofences;
    public final Location triggeringLocation;

    public GeofencingEvent(
            int errorCode,
            @Geofence.ShapeType int transitionType,
            List<Geofence> triggeringGeofences,
            Location triggeringLocation) {
        this.errorCode = errorCode;
        this.transitionType = transitionType;
        this.triggeringGeofences = triggeringGeofences;
        this.triggeringLocation = triggeringLocation;
    }

    /**
     * Creates a {@code GeofencingEvent} object using the data from an intent.
     *
     * @param intent the intent received when the Geofence transition occurred.
     * @return the data read from the intent, or {@code null} if the intent is {@code null}.
     */
    @NonNull
    public static GeofencingEvent fromIntent(@NonNull Intent intent) {
        if (intent == null) {
            return null;
        }

        // A missing extra yields -1, the same value hasError treats as no error.
        int errorCode = intent.getIntExtra("gms_error_code", -1);

        // A missing extra also yields -1, which the check below keeps as -1.
        int transitionType =
            intent.getIntExtra("com.google.android.location.intent.extra.transition", -1);

        // Avoids any inconsistent value that could be set.
        if (transitionType != 1
                && transitionType != 2
                && transitionType != 4) {
            // Any value other than 1, 2 or 4, for example 3, becomes -1.
            transitionType = -1;
        }

        // Each geofence is stored as a marshalled parcel.
        List<Geofence> triggeringGeofences = null;
        // Stays null when the extra is absent, so getTriggeringGeofences can then return null.
        // Every element must be a byte array or the cast below throws ClassCastException.
        ArrayList geofenceArray =
                (ArrayList) intent.getSerializableExtra("com.google.android.location.intent.extra.geofence_list");
        if (geofenceArray != null) {
            triggeringGeofences = new ArrayList<>(geofenceArray.size());
            for (int i = 0, size = geofenceArray.size(); i < size; ++i) {
                byte[] singleGeofenceData = (byte[]) geofenceArray.get(i);
                Parcel parcel = Parcel.obtain();
                parcel.unmarshall(singleGeofenceData, 0, singleGeofenceData.length);
                // unmarshall leaves the read position at the end of the data; without this rewind
                // createFromParcel would not read from the start.
                parcel.setDataPosition(0);
                zzbe fromDisk = zzbe.CREATOR.createFromParcel(parcel);
                // Recycled only after the geofence has been created, since the parcel goes back to
                // a shared pool.
                parcel.recycle();
                triggeringGeofences.add(fromDisk);
            }
        }

        // May be null when the intent carries no triggering location.
        Location triggeringLocation = intent.getParcelableExtra("com.google.android.location.intent.extra.triggering_location");

        return new GeofencingEvent(
                errorCode, transitionType, triggeringGeofences, triggeringLocation);
    }

    /**
     * Gets the error code, or -1 if there is none.
     *
     * @return an integer error code
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Gets the transition type of the geofence transition.
     *
     * @return 1, 2 or 4, or -1 if the intent held no known transition type
     */
    @Geofence.ShapeType
    public int getTransitionType() {
        return transitionType;
    }

    /**
     * Gets the geofences that are triggered by this transition.
     *
     * @return the geofences that are triggered by this transition
     */
    @NonNull
    public List<Geofence> getTriggeringGeofences() {
        return triggeringGeofences;
    }

    /** Gets {@code true} if there was an error in triggering the geofences. */
    public boolean hasError() {
        // -1 is the default fromIntent uses when the intent has no error extra.
        return errorCode != -1;
    }

    /**
     * Gets the location at the time the geofence transition occurred.
     *
     * @return the location at the time the geofence transition occurred
     */
    @NonNull
    public Location getTriggeringLocation() {
        return triggeringLocation;
    }
}
