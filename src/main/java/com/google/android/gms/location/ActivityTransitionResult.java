/*
 * Carries the transition events and extras, written under ids 1 and 2. extractResult reads the
 * bytes stored under EXTRA in an Intent and rebuilds them through
 * ActivityRecognitionResult.unmarshall with this class's CREATOR, so reading follows the same path
 * as for activity recognition results.
 */
package com.google.android.gms.location;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.location.ActivityTransitionResultCreator;
import app.safeparcel.SafeParcelWriter;

/** The activity transitions delivered to a PendingIntent, marshalled in its extras. */
public final class ActivityTransitionResult implements Parcelable {
    public static final Parcelable.Creator<ActivityTransitionResult> CREATOR = new ActivityTransitionResultCreator();
    public static final String EXTRA = "activity_transition_result";

    public final List<ActivityTransitionEvent> transitionEvents;
    public final Bundle extras;

    public ActivityTransitionResult(List<ActivityTransitionEvent> transitionEvents, Bundle extras) {
        this.transitionEvents = transitionEvents;
        this.extras = extras;
    }

    /** The result an intent carries, or null. */
    public static ActivityTransitionResult extractResult(Intent intent) {
        // If there is no extra under this key, the bytes are null and unmarshall returns a null
        // result; the intent itself must not be null.
        return ActivityRecognitionResult.unmarshall(intent.getByteArrayExtra(EXTRA), CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, transitionEvents, false);
        SafeParcelWriter.writeBundle(parcel, 2, extras, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
