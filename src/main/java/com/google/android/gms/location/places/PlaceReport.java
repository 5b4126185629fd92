/*
 * Holds a version code and three strings and parcels them as fields 1 to 4 in constructor order.
 */
package com.google.android.gms.location.places;

import android.os.Parcel;
import android.os.Parcelable;

import app.places.PlaceReportCreator;
import app.safeparcel.SafeParcelWriter;

/** A report that the user is at a place: the place id, a tag and where the report comes from. */
public final class PlaceReport implements Parcelable {
    public static final Parcelable.Creator<PlaceReport> CREATOR = new PlaceReportCreator();

    public final int versionCode;
    public final String placeId;
    public final String tag;
    public final String source;

    /**
     * placeId, tag and source are all String, so the compiler cannot catch them being passed in
     * the wrong order; each lands in the field its position names.
     */
    public PlaceReport(int versionCode, String placeId, String tag, String source) {
        this.versionCode = versionCode;
        this.placeId = placeId;
        this.tag = tag;
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, versionCode);
        // The strings go to fields 2, 3 and 4, after the version code in field 1.
        SafeParcelWriter.writeString(parcel, 2, placeId, false);
        SafeParcelWriter.writeString(parcel, 3, tag, false);
        SafeParcelWriter.writeString(parcel, 4, source, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
