/*
 * Decodes objects from a Parcel one field at a time and checks every declared size, so a bad
 * parcel fails with ParseException instead of being misread. A caller first calls OoooooO to get
 * the object's end, then loops while dataPosition is below it: OoooOOo reads a header, Oooo0oo
 * takes its id, and a typed reader or Oooooo consumes exactly that field. Oooo0oO then checks that
 * the position landed on the end. The class keeps no state of its own, because all position
 * tracking lives in the Parcel.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the fields that app.safeparcel.SafeParcelWriter writes. An object starts with the header of
 * field OBJECT_HEADER holding its size; each field starts with a header int whose low 16 bits are
 * the field id and whose high 16 bits are the size, or 0xFFFF followed by the size as an int.
 */
public final class SafeParcelReader {
    public static final int OBJECT_HEADER = 0x4F45;

    private SafeParcelReader() {}

    /** Thrown when a parcel does not hold what its headers say. */
    public static final class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            // Appends the parcel's current position and total size, so a failure shows where in
            // the data parsing stopped.
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }

    /** Reads a field header. */
    public static int OoooOOo(Parcel parcel) {
        return parcel.readInt();
    }

    /** The field id of a header. */
    public static int Oooo0oo(int header) {
        // Keeps the low 16 bits, so header 0x00080004 gives id 4.
        return header & 0xFFFF;
    }

    /** The size of the field whose header was just read; a long size follows the header. */
    private static int readSize(Parcel parcel, int header) {
        // Header 0x00080004 gives size 8 with nothing more read. Header 0xFFFF0004 has all high
        // bits set, so the size is the next int, and reading it moves the position. Call this once
        // per header, right after reading that header.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int OoooooO(Parcel parcel) {
        int header = OoooOOo(parcel);
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (Oooo0oo(header) != OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        // end < start catches a negative size or an int overflow of start + size, and end >
        // dataSize rejects an object that claims more bytes than the parcel holds. For example,
        // start 12 and size 40 give end 52, which is valid only if the parcel holds at least 52
        // bytes.
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    /** Skips a field this reader does not know. */
    public static void Oooooo(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // Jumps over the field body without reading it, so callers can ignore ids they do not
        // handle. A size that runs past the object's end is caught only by the final Oooo0oO
        // check.
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Fails unless the reads ended exactly at the object's end. */
    public static void Oooo0oO(Parcel parcel, int end) {
        // Callers' field loops stop once the position is at or beyond end, so this throws when the
        // last field ran past the object's end.
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    private static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        // Fixed-width readers call this, so a field written with another width fails here instead
        // of being read as the wrong value.
        if (size != expected) {
            throw new ParseException("Expected size " + expected + " got " + size + " (0x"
                    + Integer.toHexString(size) + ")", parcel);
        }
    }

    /** Reads an int field. */
    public static int OoooOoO(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    /** Reads a boolean field. */
    public static boolean readBoolean(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    /** Reads a short field. */
    public static short readShort(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        // The value is stored as a full 4-byte int, and the cast keeps only its low 16 bits, so
        // 0x12345 becomes 0x2345.
        return (short) parcel.readInt();
    }

    /** Reads a long field. */
    public static long readLong(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readLong();
    }

    /** Reads a float field. */
    public static float readFloat(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readFloat();
    }

    /** Reads a double field. */
    public static double readDouble(Parcel parcel, int header) {
        checkSize(parcel, header, 8);
        return parcel.readDouble();
    }

    /** Reads a string field; a field written as null gives null. */
    public static String createString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        // Size 0 means null: no body follows, so the position already sits at the next header.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Moves to the declared end rather than relying on where readString stopped, so any
        // padding inside the field is skipped. For example, start 100 and size 24 always leave the
        // position at 124.
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads a binder field. */
    public static IBinder readIBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return binder;
    }

    /** Reads a parcelable field through its creator. */
    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        // The creator reads from the current position. Resetting to start + size afterwards keeps
        // the outer loop aligned even if the creator consumes fewer bytes than the field holds.
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads a bundle field. */
    public static Bundle createBundle(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Bundle value = parcel.readBundle();
        parcel.setDataPosition(start + size);
        return value;
    }

    /**
     * Reads an int array field, giving null when the size is 0 and otherwise leaving the position
     * at the field's declared end.
     */
    public static int[] createIntArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int[] value = parcel.createIntArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String[] createStringArray(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String[] value = parcel.createStringArray();
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads a string list field. */
    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<String> value = parcel.createStringArrayList();
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads a typed array field. */
    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T[] value = parcel.createTypedArray(creator);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Reads a typed list field. */
    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList<T> value = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return value;
    }
}
