package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

import app.connection2.TelemetryConfigCreator;
import app.safeparcel.SafeParcelWriter;

/** The broker's connection info: extras, the features the service offers, its telemetry settings. */
public final class zzk implements Parcelable {
    public static final Parcelable.Creator<zzk> CREATOR = new TelemetryConfigCreator();

    public final Bundle o00o0O;
    public final Feature[] o00ooo;
    public final int oo000o;
    public final ConnectionTelemetryConfiguration o00oO0o;

    public zzk(Bundle extras, Feature[] features, int value, ConnectionTelemetryConfiguration telemetryConfiguration) {
        this.o00o0O = extras;
        this.o00ooo = features;
        this.oo000o = value;
        this.o00oO0o = telemetryConfiguration;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 1, o00o0O, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, o00ooo, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, oo000o);
        SafeParcelWriter.writeParcelable(parcel, 4, o00oO0o, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
