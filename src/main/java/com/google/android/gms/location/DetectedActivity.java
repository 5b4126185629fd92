/*
 * Holds a fixed activity type and confidence, written as two ints under ids 1 and 2.
 * ActivityRecognitionResult holds a list of these, most probable first.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.location.DetectedActivityCreator;
import app.safeparcel.SafeParcelWriter;

/** An activity type the device is found in (0 in vehicle, 1 on bicycle, 2 on foot, 3 still, …) and the confidence, 0 to 100. */
public final class DetectedActivity implements Parcelable {
    public static final Parcelable.Creator<DetectedActivity> CREATOR = new DetectedActivityCreator();

    public final int type;
    public final int confidence;

    /**
     * Neither value is checked, so a confidence outside 0 to 100 or an unknown type is kept and
     * sent as given.
     */
    public DetectedActivity(int type, int confidence) {
        this.type = type;
        this.confidence = confidence;
    }

    /** The confidence. */
    public int getConfidence() {
        return confidence;
    }

    /** The activity type. */
    public int getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, type);
        SafeParcelWriter.writeInt(parcel, 2, confidence);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
