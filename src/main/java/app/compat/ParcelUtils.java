/*
 * Static helpers whose writers and readers must be used in matching pairs. writeParcelable and
 * readParcelable agree on a leading int, and writeBoolean and readBoolean agree on 1 and 0.
 */
package app.compat;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes the arguments of binder calls: a nullable parcelable travels as a 0/1 flag
 * followed by its contents, an interface as its strong binder.
 */
public final class ParcelUtils {
    private ParcelUtils() {
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Any nonzero flag, not only 1, makes creator read the contents that follow.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The flag written first is what lets readParcelable return null for a null value.
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // Unlike parcelables, a null interface writes no flag, only a null binder.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static boolean readBoolean(Parcel parcel) {
        // Any nonzero int reads as true, so a 2 also gives true.
        return parcel.readInt() != 0;
    }

    /** Fails when the sender wrote more than the receiver read. */
    public static void checkNoRemainingData(Parcel parcel) {
        // dataAvail counts the bytes left after the read position; for example, 8 unread bytes
        // throw with unread size 8.
        int remaining = parcel.dataAvail();
        if (remaining > 0) {
            throw new android.os.BadParcelableException("Parcel data not fully consumed, unread size: " + remaining);
        }
    }
}
