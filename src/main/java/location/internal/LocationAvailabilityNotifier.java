/*
 * Carries one LocationAvailability value to a LocationCallback when ListenerHolder delivers it;
 * LocationCallbackTransport creates one for each availability update from the service.
 */
package location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;

import app.location.LocationCallback;

public final class LocationAvailabilityNotifier
    implements ListenerHolder.Notifier
{

    /**
     * Set once at construction and read only in notifyListener.
     */
    public final LocationAvailability availability;

    public LocationAvailabilityNotifier(LocationCallbackTransport locationcallbacktransport, LocationAvailability locationavailability)
    {
        availability = locationavailability;
    }

    /**
     * The held listener must be a LocationCallback; any other type fails here with
     * ClassCastException.
     */
    @Override
    public final void notifyListener(Object obj)
    {
        ((LocationCallback)obj).onLocationAvailability(availability);
    }

    /**
     * A failed delivery is dropped, since this notifier holds nothing that needs undoing.
     */
    @Override
    public final void onNotifyListenerFailed()
    {
    }
}
