/*
 * Holds the detected activities with two timestamps, a detector id and extras, and writes them
 * under ids 1 to 5. extractResult reads the byte array stored under EXTRA in an Intent and hands
 * it to unmarshall, which rebuilds the object through CREATOR. ActivityTransitionResult reuses
 * unmarshall for its own extra.
 */
package com.google.android.gms.location;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.location.ActivityRecognitionResultCreator;
import app.safeparcel.SafeParcelWriter;

/** The activities detected at one time, most probable first, delivered to a PendingIntent. */
public final class ActivityRecognitionResult implements Parcelable {
    public static final Parcelable.Creator<ActivityRecognitionResult> CREATOR = new ActivityRecognitionResultCreator();
    public static final String EXTRA = "activity_recognition_result";

    public final List<DetectedActivity> probableActivities;
    public final long timeMillis;
    public final long elapsedRealtimeMillis;
    public final int detectorInfoId;
    public final Bundle extras;

    public ActivityRecognitionResult(List<DetectedActivity> probableActivities, long timeMillis, long elapsedRealtimeMillis, int detectorInfoId, Bundle extras) {
        this.probableActivities = probableActivities;
        this.timeMillis = timeMillis;
        this.elapsedRealtimeMillis = elapsedRealtimeMillis;
        this.detectorInfoId = detectorInfoId;
        this.extras = extras;
    }

    /** The result an intent carries, or null. */
    public static ActivityRecognitionResult extractResult(Intent intent) {
        // An intent without the extra yields null bytes and so a null result; a null intent throws
        // NullPointerException.
        return unmarshall(intent.getByteArrayExtra(EXTRA), CREATOR);
    }

    /** Reads a safe-parcelable from the bytes an intent extra holds; null bytes give null. */
    public static <T> T unmarshall(byte[] bytes, Parcelable.Creator<T> creator) {
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            // unmarshall leaves the read position at the end of the data, so it must be reset to 0
            // before the creator reads, or the creator would find nothing left to read.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // Recycling in finally returns the Parcel to the pool even when createFromParcel
            // throws on malformed bytes.
            parcel.recycle();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, probableActivities, false);
        SafeParcelWriter.writeLong(parcel, 2, timeMillis);
        SafeParcelWriter.writeLong(parcel, 3, elapsedRealtimeMillis);
        SafeParcelWriter.writeInt(parcel, 4, detectorInfoId);
        SafeParcelWriter.writeBundle(parcel, 5, extras, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
