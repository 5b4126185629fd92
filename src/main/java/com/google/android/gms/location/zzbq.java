/*
 * Describes a removal either by a list of ids or by a PendingIntent. It is built through two
 * factory methods, each of which fills one of the two and leaves the other null, and it parcels
 * ids, intent and tag as fields 1 to 3.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.location.PendingIntentRequestCreator;
import app.safeparcel.SafeParcelWriter;

/** Which geofences to remove: by their ids, or all of those registered with a PendingIntent. */
public final class zzbq implements Parcelable {
    public static final Parcelable.Creator<zzbq> CREATOR = new PendingIntentRequestCreator();

    public final List<String> geofenceIds;
    public final PendingIntent pendingIntent;
    public final String tag;

    /**
     * Called directly, the constructor accepts any mix of ids and intent, including both or
     * neither; only the factories pin one of them to null.
     */
    public zzbq(List<String> geofenceIds, PendingIntent pendingIntent, String tag) {
        this.geofenceIds = geofenceIds;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }

    /** Removes the geofences of a PendingIntent. */
    public static zzbq removeByPendingIntent(PendingIntent pendingIntent) {
        // The id list is left null here; removeByIds does the reverse and leaves the intent null.
        return new zzbq(null, pendingIntent, "");
    }

    /** Removes the geofences with these ids. */
    public static zzbq removeByIds(List<String> ids) {
        return new zzbq(ids, null, "");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeStringList(parcel, 1, geofenceIds, false);
        SafeParcelWriter.writeParcelable(parcel, 2, pendingIntent, flags, false);
        SafeParcelWriter.writeString(parcel, 3, tag, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
