/*
 * Result callbacks for geofence add and remove requests; each passes an int result code followed
 * by either the geofence ids or the PendingIntent the request named.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

public interface GeofencerCallbacks extends IInterface
{

    public abstract void onAddGeofencesResult(int i, String as[])
        throws RemoteException;

    public abstract void onRemoveGeofencesByIdsResult(int i, String as[])
        throws RemoteException;

    public abstract void onRemoveGeofencesByIntentResult(int i, PendingIntent pendingintent)
        throws RemoteException;
}
