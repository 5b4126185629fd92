/*
 * Wraps one changed Location so that LocationChangeTransport can hand it to a
 * LocationChangeListener through ListenerHolder.
 */
package location.internal;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;

import app.location.LocationChangeListener;

public final class LocationChangeNotifier
    implements ListenerHolder.Notifier
{

    public final Location location;

    public LocationChangeNotifier(LocationChangeTransport locationchangetransport, Location changedLocation)
    {
        location = changedLocation;
    }

    /**
     * A held listener of any other type fails here with ClassCastException.
     */
    @Override
    public final void notifyListener(Object obj)
    {
        ((LocationChangeListener)obj).onLocationChanged(location);
    }

    @Override
    public final void onNotifyListenerFailed()
    {
    }
}
