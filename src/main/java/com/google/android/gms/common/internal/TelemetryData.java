/*
 * Pairs a settings version with a list of method invocations and writes both into a Parcel as one
 * object, with the whole list as its second field.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import app.connection2.TelemetryDataCreator;
import app.safeparcel.SafeParcelWriter;

/** One telemetry record: the root settings version it was made under and its method invocations. */
public final class TelemetryData implements Parcelable {
    public static final Parcelable.Creator<TelemetryData> CREATOR = new TelemetryDataCreator();

    /**
     * Ties the record to the RootTelemetryConfiguration version it was gathered under; it is
     * written as field 1.
     */
    public final int rootTelemetryConfigVersion;
    public final List<MethodInvocation> methodInvocations;

    public TelemetryData(int rootTelemetryConfigVersion, List<MethodInvocation> methodInvocations) {
        this.rootTelemetryConfigVersion = rootTelemetryConfigVersion;
        // The list is kept by reference, so changes the caller makes to it later show up in what
        // gets parceled.
        this.methodInvocations = methodInvocations;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, rootTelemetryConfigVersion);
        SafeParcelWriter.writeTypedList(parcel, 2, methodInvocations, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
