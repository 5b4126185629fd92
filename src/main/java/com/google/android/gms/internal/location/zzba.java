/*
 * Wraps a LocationRequest with its client list, tag, flags and a maximum update age, and writes
 * them all to a Parcel for LocationRequestInternalCreator. wrap builds an instance that has only a
 * request and a tag. The three setters then change the mutable fields in place and return the same
 * object, so calls chain, as in wrap(tag, request).setAttributionTag(t).setMaxUpdateAge(1000).
 * Because the setters mutate, every holder of a shared instance sees each change.
 */
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

import location.internal.LocationRequestInternalCreator;
import app.safeparcel.SafeParcelWriter;

/** A LocationRequest as the service gets it, with who asks and how (fields 1, 5 to 14). */
public final class zzba implements Parcelable {
    public static final Parcelable.Creator<zzba> CREATOR = new LocationRequestInternalCreator();
    /** No clients named. */
    public static final List<ClientIdentity> NO_CLIENTS = Collections.emptyList();

    public final LocationRequest request;
    public final List<ClientIdentity> clients;
    public final String tag;
    public final boolean hideFromAppOps;
    public final boolean forceCoarseLocation;
    public final boolean exemptFromThrottle;
    public final String moduleId;
    /** Set for a current-location request: a location no older than maxUpdateAgeMillis may answer it at once. */
    public boolean acceptRecentLocation;
    public final boolean bypass;
    public String contextAttributionTag;
    /** How old a location may be to answer the request at once. */
    public long maxUpdateAgeMillis;

    public zzba(LocationRequest request, List<ClientIdentity> clients, String tag, boolean hideFromAppOps,
            boolean forceCoarseLocation, boolean exemptFromThrottle, String moduleId, boolean acceptRecentLocation,
            boolean bypass, String contextAttributionTag, long maxUpdateAgeMillis) {
        this.request = request;
        this.clients = clients;
        this.tag = tag;
        this.hideFromAppOps = hideFromAppOps;
        this.forceCoarseLocation = forceCoarseLocation;
        this.exemptFromThrottle = exemptFromThrottle;
        this.moduleId = moduleId;
        this.acceptRecentLocation = acceptRecentLocation;
        this.bypass = bypass;
        this.contextAttributionTag = contextAttributionTag;
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
    }

    /** Wraps a request with a tag and nothing else set. */
    public static zzba wrap(String tag, LocationRequest request) {
        // Every flag starts false, moduleId and the attribution tag start null, and the maximum
        // age starts at Long.MAX_VALUE. The clients are NO_CLIENTS, the one list
        // Collections.emptyList returns; it cannot be changed, so adding to it throws
        // UnsupportedOperationException.
        return new zzba(request, NO_CLIENTS, tag, false, false, false, null, false, false, null, Long.MAX_VALUE);
    }

    /** Sets whether a recent location may answer at once. */
    public zzba setAcceptRecentLocation(boolean acceptRecentLocation) {
        this.acceptRecentLocation = acceptRecentLocation;
        return this;
    }

    /** Sets the maximum age of the location that answers. */
    public zzba setMaxUpdateAge(long maxUpdateAgeMillis) {
        this.maxUpdateAgeMillis = maxUpdateAgeMillis;
        return this;
    }

    /** Sets the caller's attribution tag. */
    public zzba setAttributionTag(String contextAttributionTag) {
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
        // Ids 2 to 4 are never written. A new field needs an id not already used below, and
        // existing fields must keep their ids for the creator to find them.
        SafeParcelWriter.writeParcelable(parcel, 1, request, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 5, clients, false);
        SafeParcelWriter.writeString(parcel, 6, tag, false);
        SafeParcelWriter.writeBoolean(parcel, 7, hideFromAppOps);
        SafeParcelWriter.writeBoolean(parcel, 8, forceCoarseLocation);
        SafeParcelWriter.writeBoolean(parcel, 9, exemptFromThrottle);
        SafeParcelWriter.writeString(parcel, 10, moduleId, false);
        SafeParcelWriter.writeBoolean(parcel, 11, acceptRecentLocation);
        SafeParcelWriter.writeBoolean(parcel, 12, bypass);
        SafeParcelWriter.writeString(parcel, 13, contextAttributionTag, false);
        // Written as a full 64-bit long, so the Long.MAX_VALUE default from wrap survives the trip
        // unchanged.
        SafeParcelWriter.writeLong(parcel, 14, maxUpdateAgeMillis);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
