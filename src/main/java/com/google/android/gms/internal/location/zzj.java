/*
 * Pairs a device orientation request with the clients it is made for and a tag, and writes them
 * under ids 1 to 3 for DeviceOrientationRequestInternalCreator. DEFAULT_REQUEST and NO_CLIENTS are
 * built once when the class loads and are shared by every user. zzl carries an instance of this
 * class as its request.
 */
package com.google.android.gms.internal.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.zzs;

import java.util.Collections;
import java.util.List;

import location.internal.DeviceOrientationRequestInternalCreator;
import app.safeparcel.SafeParcelWriter;

/** A device orientation request as the service gets it, with who asks. */
public final class zzj implements Parcelable {
    public static final Parcelable.Creator<zzj> CREATOR = new DeviceOrientationRequestInternalCreator();
    /** The request used when none is given. */
    public static final zzs DEFAULT_REQUEST = new zzs(true, 50L, 0.0f, Long.MAX_VALUE, Integer.MAX_VALUE);
    /** No clients named. */
    public static final List<ClientIdentity> NO_CLIENTS = Collections.emptyList();

    public final zzs request;
    public final List<ClientIdentity> clients;
    public final String tag;

    public zzj(zzs request, List<ClientIdentity> clients, String tag) {
        // No copy of the list is taken; if it is the shared NO_CLIENTS list, any change to it
        // throws UnsupportedOperationException.
        this.request = request;
        this.clients = clients;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, request, flags, false);
        SafeParcelWriter.writeTypedList(parcel, 2, clients, false);
        SafeParcelWriter.writeString(parcel, 3, tag, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
