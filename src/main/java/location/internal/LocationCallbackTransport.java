package location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import app.location.LocationCallbackStub;
import app.location.LocationCallback;

/**
 * Forwards service results to a LocationCallback through its ListenerHolder. The holder
 * decides where delivery runs and skips delivery once it has been cleared.
 */
public final class LocationCallbackTransport extends LocationCallbackStub
{

    public final ListenerHolder<LocationCallback> listenerHolder;

    public LocationCallbackTransport(ListenerHolder<LocationCallback> holder)
    {
        listenerHolder = holder;
    }

    /**
     * After the holder is cleared, later results and availability changes reach no listener.
     */
    public final synchronized void release()
    {
        listenerHolder.clear();
    }

    @Override
    public final void onLocationResult(LocationResult locationresult)
    {
        listenerHolder.notifyListener(new LocationResultNotifier(this, locationresult));
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationavailability)
    {
        listenerHolder.notifyListener(new LocationAvailabilityNotifier(this, locationavailability));
    }
}
