/*
 * Implements the fused location provider API on a GoogleApiClient. The two synchronous queries,
 * availability and last location, call the LocationClientImpl from
 * LocationServices.asLocationClient directly and turn any exception into null. The ops from this
 * package that the other methods build cast the client to LocationClientImpl when run and return
 * the service's Status through LocationStatusCallback.
 */
package location.internal;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;

import java.lang.reflect.InvocationTargetException;

import api.result.PendingResult;

import app.connection2.Preconditions;

import app.location.FusedLocationProviderApi;
import app.location.LocationCallback;
import app.location.LocationChangeListener;
import app.location.LocationServices;

/**
 * Each request method wraps its arguments in a one-shot op and hands it to the client's execute,
 * returning the PendingResult that call gives back.
 */
@VisibleForTesting
public final class FusedLocationApiImpl implements FusedLocationProviderApi {
    /**
     * Any exception the client throws is caught and becomes null, so a null return alone does not
     * say whether the call failed.
     */
    @Override
    public final LocationAvailability getLocationAvailability(GoogleApiClient googleApiClient) {
        LocationClientImpl asLocationClient = LocationServices.asLocationClient(googleApiClient);
        try {
            return asLocationClient.getLocationAvailability();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public final PendingResult<Status> requestLocationUpdates(GoogleApiClient googleApiClient, LocationRequest locationRequest, PendingIntent pendingIntent) {
        // The intent goes to LocationUpdatesIntentOp; removeLocationUpdates with the same
        // PendingIntent undoes it through RemoveUpdatesByIntentOp.
        return googleApiClient.execute(new LocationUpdatesIntentOp(this, googleApiClient, locationRequest, pendingIntent));
    }

    @Override
    public final Location getLastLocation(GoogleApiClient googleApiClient) {
        LocationClientImpl asLocationClient = LocationServices.asLocationClient(googleApiClient);
        Context context = googleApiClient.getContext();
        String str = null;
        // Context.getAttributionTag exists only from API 30 (R), so it is looked up by reflection
        // there alone. On older releases, with a null context, or when the lookup or call throws
        // one of the caught exceptions, str stays null and null is passed on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && context != null) {
            try {
                str = (String) Context.class.getMethod("getAttributionTag").invoke(context);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                // the attribution tag stays unset
            }
        }
        // As in getLocationAvailability, any exception from the client yields a null location.
        try {
            return asLocationClient.getLastLocation(str);
        } catch (Exception e2) {
            return null;
        }
    }

    @Override
    public final PendingResult<Status> requestLocationUpdates(GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationChangeListener locationChangeListener) {
        // Looper.myLooper() is null on a thread that has not prepared a Looper, so this overload
        // checks it before building the op. The overload that takes an explicit Looper makes no
        // such check.
        Preconditions.checkNotNullValue(Looper.myLooper(), "Calling thread must be a prepared Looper thread.");
        return googleApiClient.execute(new RequestLocationUpdatesTask(this, googleApiClient, locationRequest, locationChangeListener));
    }

    @Override
    public final PendingResult<Status> requestLocationUpdates(GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationChangeListener locationChangeListener, Looper looper) {
        return googleApiClient.execute(new LocationUpdatesRequest(this, googleApiClient, locationRequest, locationChangeListener, looper));
    }

    @Override
    public final PendingResult<Status> setMockMode(GoogleApiClient googleApiClient, boolean z) {
        return googleApiClient.execute(new SetMockModeTask(this, googleApiClient, z));
    }

    @Override
    public final PendingResult<Status> removeLocationUpdates(GoogleApiClient googleApiClient, PendingIntent pendingIntent) {
        return googleApiClient.execute(new RemoveUpdatesByIntentOp(this, googleApiClient, pendingIntent));
    }

    @Override
    public final PendingResult<Status> removeLocationUpdates(GoogleApiClient googleApiClient, LocationChangeListener locationChangeListener) {
        // The op builds its listener key from this listener and the LocationChangeListener simple
        // name.
        return googleApiClient.execute(new RemoveUpdatesByListenerOp(this, googleApiClient, locationChangeListener));
    }

    @Override
    public final PendingResult<Status> removeLocationUpdates(GoogleApiClient googleApiClient, LocationCallback LocationCallback) {
        // RemoveLocationListenerOp keys this callback with the same tag that
        // LocationUpdatesListenerOp gives its holder in the overload below, so the two calls pair
        // up.
        return googleApiClient.execute(new RemoveLocationListenerOp(this, googleApiClient, LocationCallback));
    }

    @Override
    public final PendingResult<Status> setMockLocation(GoogleApiClient googleApiClient, Location location) {
        return googleApiClient.execute(new SetMockLocationTask(this, googleApiClient, location));
    }

    @Override
    public final PendingResult<Status> flushLocations(GoogleApiClient googleApiClient) {
        return googleApiClient.execute(new FlushLocationsTask(this, googleApiClient));
    }

    /**
     * The looper goes into the listener holder that LocationUpdatesListenerOp builds, after
     * passing through LooperUtil.resolve.
     */
    @Override
    public final PendingResult<Status> requestLocationUpdates(GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationCallback LocationCallback, Looper looper) {
        return googleApiClient.execute(new LocationUpdatesListenerOp(this, googleApiClient, locationRequest, LocationCallback, looper));
    }
}
