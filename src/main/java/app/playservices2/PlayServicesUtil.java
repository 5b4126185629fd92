/*
 * Thin static layer over PlayServicesAvailabilityLight.INSTANCE. getInstance returns the shared
 * object, and checkAvailability runs its throwing check with the library's own minimum version as
 * the client version.
 */
package app.playservices2;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import app.playservices.PlayServicesAvailabilityLight;

/** The availability check that PlayServicesCheckTask runs, and the callback it reports to. */
public final class PlayServicesUtil {

    /** Told on the main thread whether Play services is usable, or why not and how to fix it. */
    public interface ResultCallback {
        void onSuccess();

        void onFailure(int errorCode, Intent resolution);
    }

    /**
     * Always the same object, PlayServicesAvailabilityLight.INSTANCE.
     */
    public static PlayServicesAvailabilityLight getInstance() {
        return PlayServicesAvailabilityLight.getInstance();
    }

    /** Throws unless Play services is installed, current and enabled for this client's version. */
    public static void checkAvailability(Context context)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        // Passes GOOGLE_PLAY_SERVICES_VERSION_CODE, so the installed Play services is held to the
        // library's minimum, not to a version the caller picks.
        getInstance().ensurePlayServicesAvailable(context, PlayServicesAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
    }
}
