/*
 * Holds a fixed pair of an activity type and a transition type, written as two ints under ids 1
 * and 2 for ActivityTransitionCreator. ActivityTransitionRequest holds a list of these to say
 * which changes a client wants.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import app.location.ActivityTransitionCreator;
import app.safeparcel.SafeParcelWriter;

/** An activity type (a DetectedActivity type) and a transition into (0) or out of (1) it. */
public final class ActivityTransition implements Parcelable {
    public static final Parcelable.Creator<ActivityTransition> CREATOR = new ActivityTransitionCreator();

    public final int activityType;
    public final int transitionType;

    /**
     * Neither value is checked, so any int is kept and sent as given.
     */
    public ActivityTransition(int activityType, int transitionType) {
        this.activityType = activityType;
        this.transitionType = transitionType;
    }

    /** The activity type. */
    public int getActivityType() {
        return activityType;
    }

    /** The transition type. */
    public int getTransitionType() {
        return transitionType;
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
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
