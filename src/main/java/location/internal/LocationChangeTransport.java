/*
 * Receives location changes from the service and forwards each one through a ListenerHolder as a
 * LocationChangeNotifier.
 */
package location.internal;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;

import app.location.LocationChangeListener;
import app.location.LocationListenerStub;

public final class LocationChangeTransport extends LocationListenerStub
{

    public final ListenerHolder<LocationChangeListener> listenerHolder;

    public LocationChangeTransport(ListenerHolder<LocationChangeListener> holder)
    {
        listenerHolder = holder;
    }

    /**
     * After release clears the holder, later changes are still accepted but no longer reach the
     * listener.
     */
    public final synchronized void release()
    {
        listenerHolder.clear();
    }

    /**
     * Synchronized with release, so each change is posted to the holder either wholly before or
     * wholly after the holder is cleared.
     */
    @Override
    public final synchronized void onLocationChanged(Location location)
    {
        listenerHolder.notifyListener(new LocationChangeNotifier(this, location));
    }
}
