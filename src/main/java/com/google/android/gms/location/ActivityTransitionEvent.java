/*
 * Records one transition that took place: the activity type, the transition type and when it
 * happened. These are written as two ints and a long under ids 1 to 3, and
 * ActivityTransitionResult carries a list of them.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.location.ActivityTransitionEventCreator;
import app.safeparcel.SafeParcelWriter;

/** One activity transition that happened, with its elapsed-realtime time in nanoseconds. */
public final class ActivityTransitionEvent implements Parcelable {
    public static final Parcelable.Creator<ActivityTransitionEvent> CREATOR = new ActivityTransitionEventCreator();

    public final int activityType;
    public final int transitionType;
    /**
     * Counted in nanoseconds since boot, in the elapsed-realtime timebase, so it cannot be
     * compared directly with wall-clock millisecond values.
     */
    public final long elapsedRealTimeNanos;

    public ActivityTransitionEvent(int activityType, int transitionType, long elapsedRealTimeNanos) {
        this.activityType = activityType;
        this.transitionType = transitionType;
        this.elapsedRealTimeNanos = elapsedRealTimeNanos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, activityType);
        SafeParcelWriter.writeInt(parcel, 2, transitionType);
        SafeParcelWriter.writeLong(parcel, 3, elapsedRealTimeNanos);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
