/*
 * Carries one app-wide set of telemetry settings as five immutable values, exposed both as public
 * fields and through getters that return them unchanged. writeToParcel writes them as one object
 * with ids 1 to 5, the two flags as booleans and the rest as ints.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.connection2.RootTelemetryConfigCreator;
import app.safeparcel.SafeParcelWriter;

/**
 * App-wide telemetry settings: their version, whether invocations and their timing are recorded,
 * the batch interval and the batch size.
 */
public final class RootTelemetryConfiguration implements Parcelable {
    public static final Parcelable.Creator<RootTelemetryConfiguration> CREATOR = new RootTelemetryConfigCreator();

    public final int version;
    public final boolean invocationsEnabled;
    public final boolean timingEnabled;
    public final int batchInterval;
    public final int batchSize;

    /**
     * Values are stored as given with no range checks, so a zero or negative batchInterval or
     * batchSize passes straight through to whatever uses it.
     */
    public RootTelemetryConfiguration(int version, boolean invocationsEnabled, boolean timingEnabled, int batchInterval, int batchSize) {
        this.version = version;
        this.invocationsEnabled = invocationsEnabled;
        this.timingEnabled = timingEnabled;
        this.batchInterval = batchInterval;
        this.batchSize = batchSize;
    }

    public final int getVersion() {
        return version;
    }

    public final boolean isInvocationsEnabled() {
        return invocationsEnabled;
    }

    public final boolean isTimingEnabled() {
        return timingEnabled;
    }

    public final int getBatchInterval() {
        return batchInterval;
    }

    public final int getBatchSize() {
        return batchSize;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The writes follow id order, but only the ids matter to a reader that dispatches on them;
        // changing an id or a value's type breaks readers that expect the old layout.
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeBoolean(parcel, 2, invocationsEnabled);
        SafeParcelWriter.writeBoolean(parcel, 3, timingEnabled);
        SafeParcelWriter.writeInt(parcel, 4, batchInterval);
        SafeParcelWriter.writeInt(parcel, 5, batchSize);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
