/*
 * Parcelable that carries a bitmap as a file descriptor, together with version and type ints.
 * writeToParcel emits them as safe-parcel fields 1 to 3, and CREATOR rebuilds the object on the
 * receiving side.
 */
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import app.safeparcel.SafeParcelWriter;
import data.buffer.BitmapTeleporterCreator;

/** A bitmap handed over through a file descriptor, with its version and type. */
public final class BitmapTeleporter implements Parcelable {
    public static final Parcelable.Creator<BitmapTeleporter> CREATOR = new BitmapTeleporterCreator();

    public final int version;
    public final ParcelFileDescriptor descriptor;
    public final int type;

    public BitmapTeleporter(int version, ParcelFileDescriptor descriptor, int type) {
        this.version = version;
        this.descriptor = descriptor;
        this.type = type;
    }

    @Override
    public int describeContents() {
        // Reports a file descriptor in the contents, so checks such as Bundle.hasFileDescriptors
        // see that this object holds one.
        return Parcelable.CONTENTS_FILE_DESCRIPTOR;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        // The descriptor goes in field 2, between the version in field 1 and the type in field 3.
        SafeParcelWriter.writeParcelable(parcel, 2, descriptor, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, type);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
