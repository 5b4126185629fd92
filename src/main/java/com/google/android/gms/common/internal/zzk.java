/*
 * Groups a Bundle of extras, an array of Feature objects, an int oo000o and a
 * ConnectionTelemetryConfiguration, and writes them into a Parcel as one object with ids 1 to 4 in
 * that order.
 */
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

    public final Bundle extras;
    public final Feature[] features;
    /**
     * Set from the constructor parameter value and written as field 3.
     */
    public final int oo000o;
    public final ConnectionTelemetryConfiguration telemetryConfiguration;

    public zzk(Bundle extras, Feature[] features, int value, ConnectionTelemetryConfiguration telemetryConfiguration) {
        this.extras = extras;
        this.features = features;
        this.oo000o = value;
        this.telemetryConfiguration = telemetryConfiguration;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The Bundle, the array and the telemetry settings are stored by reference, so each one is
        // written in whatever state it has when writeToParcel runs.
        SafeParcelWriter.writeBundle(parcel, 1, extras, false);
        SafeParcelWriter.writeTypedArray(parcel, 2, features, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, oo000o);
        SafeParcelWriter.writeParcelable(parcel, 4, telemetryConfiguration, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
