/*
 * Parcelable bundle of telemetry settings for one connection: a root configuration, two flags, two
 * method-key lists and a cap. The getters return the fields exactly as stored. writeToParcel emits
 * them as safe-parcel fields 1 to 6, in the order root, two flags, allowed keys, cap and excluded
 * keys.
 */
package com.google.android.gms.common.internal;

import android.os.Parcel;
import android.os.Parcelable;

import app.connection2.ConnectionTelemetryConfigCreator;
import app.safeparcel.SafeParcelWriter;

/**
 * Telemetry settings of one connection: the root settings, whether invocations and their timing
 * are recorded, the method keys allowed or excluded, and the most invocations recorded.
 */
public final class ConnectionTelemetryConfiguration implements Parcelable {
    public static final Parcelable.Creator<ConnectionTelemetryConfiguration> CREATOR = new ConnectionTelemetryConfigCreator();

    public final RootTelemetryConfiguration rootConfiguration;
    public final boolean invocationsEnabled;
    public final boolean timingEnabled;
    /**
     * Both key arrays are kept by reference, and the getters return those same array objects. A
     * caller who changes a returned array therefore changes this configuration.
     */
    public final int[] allowedMethodKeys;
    /**
     * Stored as given, with no range check here.
     */
    public final int maxInvocations;
    public final int[] excludedMethodKeys;

    public ConnectionTelemetryConfiguration(RootTelemetryConfiguration rootConfiguration, boolean invocationsEnabled, boolean timingEnabled, int[] allowedMethodKeys, int maxInvocations, int[] excludedMethodKeys) {
        this.rootConfiguration = rootConfiguration;
        this.invocationsEnabled = invocationsEnabled;
        this.timingEnabled = timingEnabled;
        this.allowedMethodKeys = allowedMethodKeys;
        this.maxInvocations = maxInvocations;
        this.excludedMethodKeys = excludedMethodKeys;
    }

    public final RootTelemetryConfiguration getRootConfiguration() {
        return rootConfiguration;
    }

    public final boolean isInvocationsEnabled() {
        return invocationsEnabled;
    }

    public final boolean isTimingEnabled() {
        return timingEnabled;
    }

    public final int[] getAllowedMethodKeys() {
        return allowedMethodKeys;
    }

    public final int getMaxInvocations() {
        return maxInvocations;
    }

    public final int[] getExcludedMethodKeys() {
        return excludedMethodKeys;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The root configuration is nested as a parcelable in field 1.
        SafeParcelWriter.writeParcelable(parcel, 1, rootConfiguration, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 2, invocationsEnabled);
        SafeParcelWriter.writeBoolean(parcel, 3, timingEnabled);
        // The two key arrays go in as fields 4 and 6, on either side of the int cap in field 5.
        SafeParcelWriter.writeIntArray(parcel, 4, allowedMethodKeys, false);
        SafeParcelWriter.writeInt(parcel, 5, maxInvocations);
        SafeParcelWriter.writeIntArray(parcel, 6, excludedMethodKeys, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
