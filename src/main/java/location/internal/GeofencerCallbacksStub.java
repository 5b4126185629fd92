/*
 * Decodes geofence result transactions arriving over binder. Codes 1, 2 and 3 select the add,
 * remove-by-ids and remove-by-intent results, and any other code is reported as unhandled.
 */
package location.internal;

import app.compat.ParcelUtils;
import android.app.PendingIntent;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class GeofencerCallbacksStub extends BinderStub implements GeofencerCallbacks
{

    public GeofencerCallbacksStub()
    {
        super("com.google.android.gms.location.internal.IGeofencerCallbacks");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel1, int j)
        throws RemoteException
    {
        if (i == 1)
        {
            // The int is read before the string array because fields must be read in the same
            // order the sender wrote them.
            onAddGeofencesResult(parcel.readInt(), parcel.createStringArray());
            return true;
        }
        if (i == 2)
        {
            onRemoveGeofencesByIdsResult(parcel.readInt(), parcel.createStringArray());
            return true;
        }
        if (i == 3)
        {
            onRemoveGeofencesByIntentResult(parcel.readInt(), ParcelUtils.readParcelable(parcel, PendingIntent.CREATOR));
            return true;
        } else
        {
            return false;
        }
    }
}
