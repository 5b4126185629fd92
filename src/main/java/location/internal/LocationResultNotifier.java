/*
 * Carries one LocationResult from LocationCallbackTransport to a LocationCallback when
 * ListenerHolder runs the delivery.
 */
package location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationResult;

import app.location.LocationCallback;

public final class LocationResultNotifier
    implements ListenerHolder.Notifier
{

    /**
     * Set once in the constructor and handed unchanged to the listener.
     */
    public final LocationResult locationResult;

    public LocationResultNotifier(LocationCallbackTransport locationcallbacktransport, LocationResult locationresult)
    {
        locationResult = locationresult;
    }

    /**
     * The held listener must be a LocationCallback; any other type fails with
     * ClassCastException.
     */
    @Override
    public final void notifyListener(Object obj)
    {
        ((LocationCallback)obj).onLocationResult(locationResult);
    }

    /**
     * Nothing is released when delivery fails, since the notifier holds only the result value.
     */
    @Override
    public final void onNotifyListenerFailed()
    {
    }
}
