/*
 * Describes a named capability whose version may be stored as an int (oldVersion) or a long
 * (version), and writes it as a safe-parcel object. getVersion resolves the two into one value,
 * and equals, hashCode, toString and writeToParcel all go through it, so the storage choice never
 * changes how two features compare.
 */
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.playservices.BundleListener;
import app.safeparcel.SafeParcelWriter;

/** A named, versioned capability that a service offers and a call can require. */
public final class Feature implements Parcelable {
    public static final Parcelable.Creator<Feature> CREATOR = new BundleListener();

    public final String name;
    /** The version as an int, read when no long version is set. */
    public final int oldVersion;
    /** The version, or -1 when only oldVersion is set. */
    public final long version;

    public Feature(String name, long version) {
        // Sets oldVersion to -1, so getVersion always returns the long version for features made
        // here.
        this(name, -1, version);
    }

    public Feature(String name, int oldVersion, long version) {
        this.name = name;
        this.oldVersion = oldVersion;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public long getVersion() {
        // For example, Feature("a", 3, -1L) reports 3, and Feature("a", 7L) reports 7.
        return version == -1L ? oldVersion : version;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Feature)) {
            return false;
        }
        Feature feature = (Feature) other;
        // Compares effective versions, so Feature("a", 3, -1L) equals Feature("a", -1, 3L).
        return Objects.equals(name, feature.name) && getVersion() == feature.getVersion();
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, getVersion());
    }

    @Override
    public String toString() {
        return "Feature{name=" + name + ", version=" + getVersion() + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, name, false);
        SafeParcelWriter.writeInt(parcel, 2, oldVersion);
        // Field 3 carries the resolved version, so a reader finds the int version there even when
        // version was -1.
        SafeParcelWriter.writeLong(parcel, 3, getVersion());
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
