/*
 * Holds one sleep segment as two epoch-millisecond times and three ints, and parcels them as
 * fields 1 to 5. extractEvents rebuilds a list of these from an Intent: it reads the extra named
 * by EXTRA, expects an ArrayList of byte arrays, and decodes each one with CREATOR through
 * ActivityRecognitionResult.unmarshall.
 */
package com.google.android.gms.location;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.location.SleepSegmentEventCreator;
import app.safeparcel.SafeParcelWriter;

/** A span of detected sleep, start and end in epoch millis, with its status. */
public final class SleepSegmentEvent implements Parcelable {
    public static final Parcelable.Creator<SleepSegmentEvent> CREATOR = new SleepSegmentEventCreator();
    /**
     * Key of the intent extra that extractEvents reads.
     */
    public static final String EXTRA = "sleep_segment_events";

    public final long startTimeMillis;
    public final long endTimeMillis;
    public final int status;
    public final int field4;
    public final int field5;

    public SleepSegmentEvent(long startTimeMillis, long endTimeMillis, int status, int field4, int field5) {
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
        this.status = status;
        this.field4 = field4;
        this.field5 = field5;
    }

    /** The events an intent carries, each marshalled in a byte array; empty when none. */
    public static List<SleepSegmentEvent> extractEvents(Intent intent) {
        List<SleepSegmentEvent> events = new ArrayList<>();
        // The cast throws ClassCastException when the extra is present but is not an ArrayList; an
        // absent extra gives null and so an empty result.
        ArrayList<?> list = (ArrayList<?>) intent.getSerializableExtra(EXTRA);
        if (list != null) {
            for (Object bytes : list) {
                // Each element must be a byte[] or the cast throws ClassCastException; events keep
                // the list's order.
                events.add(ActivityRecognitionResult.unmarshall((byte[]) bytes, CREATOR));
            }
        }
        return events;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 1, startTimeMillis);
        SafeParcelWriter.writeLong(parcel, 2, endTimeMillis);
        SafeParcelWriter.writeInt(parcel, 3, status);
        SafeParcelWriter.writeInt(parcel, 4, field4);
        SafeParcelWriter.writeInt(parcel, 5, field5);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
