/*
 * A fixed-size value is written as a header with its size, then the value. A variable-size value
 * uses beginField, which writes a marker header and a size placeholder, and finishField, which
 * goes back and fills in the byte count once the value is written. An object is framed the same
 * way by beginObjectHeader and finishObjectHeader around its fields.
 */
package app.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Writes objects as fields with headers, for SafeParcelReader to read back: each field is a header
 * int (id in the low 16 bits, size in the high 16 bits) and its value. A null value is left out, or
 * written with size 0 when writeNull is set.
 */
public final class SafeParcelWriter {
    private SafeParcelWriter() {}

    /**
     * Only called with sizes 0, 4 and 8, which fit the 16 size bits; for id 2 and size 8 the int
     * is 0x00080002.
     */
    private static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    /** Writes a header whose size is filled in by finishField; returns where the value starts. */
    private static int beginField(Parcel parcel, int id) {
        // All ones in the size bits mark that the real size follows in the next int, which starts
        // as 0.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * start must come from the matching beginField, since start - 4 is the placeholder. With start
     * 100 and end 116, 16 is written there and the position returns to 116.
     */
    private static void finishField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /**
     * Returns true for every null, so the caller writes nothing more; the size-0 header is written
     * only when writeNull is set.
     */
    private static boolean writeNullOrSkip(Parcel parcel, int id, Object value, boolean writeNull) {
        if (value == null && writeNull) {
            writeHeader(parcel, id, 0);
        }
        return value == null;
    }

    /**
     * Must be paired with finishObjectHeader after the object's last field, passing the returned
     * position.
     */
    public static int beginObjectHeader(Parcel parcel) {
        return beginField(parcel, SafeParcelReader.OBJECT_HEADER);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        finishField(parcel, start);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    /**
     * Stored as an int, 1 or 0, with size 4.
     */
    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        writeInt(parcel, id, value ? 1 : 0);
    }

    public static void writeLong(Parcel parcel, int id, long value) {
        writeHeader(parcel, id, 8);
        parcel.writeLong(value);
    }

    /**
     * Widened to a full int, so a short takes 4 bytes like writeInt.
     */
    public static void writeShort(Parcel parcel, int id, short value) {
        writeHeader(parcel, id, 4);
        parcel.writeInt(value);
    }

    public static void writeFloat(Parcel parcel, int id, float value) {
        writeHeader(parcel, id, 4);
        parcel.writeFloat(value);
    }

    public static void writeDouble(Parcel parcel, int id, double value) {
        writeHeader(parcel, id, 8);
        parcel.writeDouble(value);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (writeNullOrSkip(parcel, id, value, writeNull)) return;
        int start = beginField(parcel, id);
        parcel.writeString(value);
        finishField(parcel, start);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] value, boolean writeNull) {
        if (writeNullOrSkip(parcel, id, value, writeNull)) return;
        int start = beginField(parcel, id);
        parcel.writeStringArray(value);
        finishField(parcel, start);
    }

    public static void writeIBinder(Parcel parcel, int id, IBinder value, boolean writeNull) {
        if (writeNullOrSkip(parcel, id, value, writeNull)) return;
        int start = beginField(parcel, id);
        parcel.writeStrongBinder(value);
        finishField(parcel, start);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value, boolean writeNull) {
        if (writeNullOrSkip(parcel, id, value, writeNull)) return;
        int start = beginField(parcel, id);
        parcel.writeBundle(value);
        finishField(parcel, start);
    }

    /**
     * flags go unchanged to the value's writeToParcel, and its bytes count toward this field's
     * size; fields may nest because each beginField returns its own start.
     */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (writeNullOrSkip(parcel, id, value, writeNull)) return;
        int start = beginField(parcel, id);
        value.writeToParcel(parcel, flags);
        finishField(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] value, int flags, boolean writeNull) {
        if (writeNullOrSkip(parcel, id, value, writeNull)) return;
        int start = beginField(parcel, id);
        parcel.writeTypedArray(value, flags);
        finishField(parcel, start);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] value, boolean writeNull) {
        if (writeNullOrSkip(parcel, id, value, writeNull)) return;
        int start = beginField(parcel, id);
        parcel.writeIntArray(value);
        finishField(parcel, start);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> value, boolean writeNull) {
        if (writeNullOrSkip(parcel, id, value, writeNull)) return;
        int start = beginField(parcel, id);
        parcel.writeStringList(value);
        finishField(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> value, boolean writeNull) {
        if (writeNullOrSkip(parcel, id, value, writeNull)) return;
        int start = beginField(parcel, id);
        parcel.writeTypedList(value);
        finishField(parcel, start);
    }
}
