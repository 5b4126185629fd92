/*
 * Encodes a nullable Parcelable with a leading int marker so that writer and reader agree, and
 * checks that a parcel has been fully read.
 */
package app.billing.proto;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes and reads the nullable typed objects of the billing calls: a 0 marks null, a 1 an object.
 */
public final class BinderUtils {
    public static void writeBundle(Parcel parcel, Bundle bundle) {
        if (bundle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
    }

    public static Object readTypedObject(Parcel parcel, Parcelable.Creator creator) {
        // Any nonzero marker counts as present, and the creator then reads the object.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void enforceNoDataAvail(Parcel parcel) {
        int left = parcel.dataAvail();
        // Leftover bytes mean reader and writer disagree, so this throws instead of ignoring them.
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
