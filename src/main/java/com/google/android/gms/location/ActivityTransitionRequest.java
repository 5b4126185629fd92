/*
 * Gathers the transitions a client asks for, a tag, the clients it acts for and an attribution
 * tag, and writes them under ids 1 to 4. Only the attribution tag can change after construction.
 * setAttributionTag sets it on this same object and returns it, so the call can be chained onto
 * the constructor.
 */
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;

import java.util.List;

import app.location.ActivityTransitionRequestCreator;
import app.safeparcel.SafeParcelWriter;

/** The activity transitions a client wants to hear about. */
public final class ActivityTransitionRequest implements Parcelable {
    public static final Parcelable.Creator<ActivityTransitionRequest> CREATOR = new ActivityTransitionRequestCreator();

    public final List<ActivityTransition> transitions;
    public final String tag;
    public final List<ClientIdentity> clients;
    /**
     * Not final, so setAttributionTag can fill it in after the request is built; it may be null
     * until then.
     */
    public String contextAttributionTag;

    public ActivityTransitionRequest(List<ActivityTransition> transitions, String tag, List<ClientIdentity> clients, String contextAttributionTag) {
        this.transitions = transitions;
        this.tag = tag;
        this.clients = clients;
        this.contextAttributionTag = contextAttributionTag;
    }

    /** Sets the caller's attribution tag. */
    public ActivityTransitionRequest setAttributionTag(String contextAttributionTag) {
        this.contextAttributionTag = contextAttributionTag;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Both lists are written as typed lists of their parcelable elements, so every element
        // must itself be parcelable with its own CREATOR.
        SafeParcelWriter.writeTypedList(parcel, 1, transitions, false);
        SafeParcelWriter.writeString(parcel, 2, tag, false);
        SafeParcelWriter.writeTypedList(parcel, 3, clients, false);
        SafeParcelWriter.writeString(parcel, 4, contextAttributionTag, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
