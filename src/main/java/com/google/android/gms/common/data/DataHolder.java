/*
 * Table of rows spread across cursor windows, addressed by column name and a row number counted
 * across all windows. validateContents maps each column name to its index and records each
 * window's first row. With those, the typed getters turn a column, row and window into a window
 * position and a column index. Callers pass the window index themselves, as getWindowIndex
 * computes it. close releases every window once, after which every getter throws.
 */
package com.google.android.gms.common.data;

import android.database.CharArrayBuffer;
import android.database.CursorIndexOutOfBoundsException;
import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Closeable;

import app.safeparcel.SafeParcelWriter;
import data.buffer.DataHolderCreator;

/**
 * Rows of named columns held in cursor windows, with a status code and metadata; data buffers read
 * their items from it. validateContents() must run once the fields are set and before any read.
 */
public final class DataHolder implements Parcelable, Closeable {
    public static final Parcelable.Creator<DataHolder> CREATOR = new DataHolderCreator();

    public final int version;
    public final String[] columns;
    public final CursorWindow[] windows;
    public final int statusCode;
    public final Bundle metadata;
    /**
     * Null until validateContents runs, so hasColumn and every getter fail before then.
     */
    public Bundle columnIndices;
    /** The first row of each window. */
    public int[] windowRowOffsets;
    /**
     * Sum of all windows' row counts, set by validateContents.
     */
    public int rowCount;
    public boolean closed;

    public DataHolder(int version, String[] columns, CursorWindow[] windows, int statusCode, Bundle metadata) {
        this.version = version;
        this.columns = columns;
        this.windows = windows;
        this.statusCode = statusCode;
        this.metadata = metadata;
    }

    /** Indexes the columns and counts the rows of the windows. */
    public void validateContents() {
        // A repeated column name keeps the last index, because putInt overwrites the earlier
        // entry.
        columnIndices = new Bundle();
        for (int i = 0; i < columns.length; i++) {
            columnIndices.putInt(columns[i], i);
        }
        windowRowOffsets = new int[windows.length];
        rowCount = 0;
        for (int i = 0; i < windows.length; i++) {
            // Example: windows of 3, 0 and 5 rows give offsets 0, 3 and 3, and a rowCount of 8.
            windowRowOffsets[i] = rowCount;
            rowCount += windows[i].getNumRows();
        }
    }

    /** The status code. */
    public int getStatusCode() {
        return statusCode;
    }

    public Bundle getMetadata() {
        return metadata;
    }

    public int getCount() {
        return rowCount;
    }

    public boolean hasColumn(String column) {
        return columnIndices.containsKey(column);
    }

    /** The index of the window that holds the row. */
    public int getWindowIndex(int row) {
        // When rowCount is 0, every row is rejected, and the message range ends in -1.
        if (row < 0 || row >= rowCount) {
            throw new IllegalStateException("Row " + row + " is out of range 0 to " + (rowCount - 1));
        }
        int window = 0;
        // Linear scan that moves on while the next window starts at or before the row. With
        // offsets 0, 3, 3, row 3 passes the empty window 1 and stops at window 2, while row 2
        // stays in window 0.
        while (window + 1 < windowRowOffsets.length && row >= windowRowOffsets[window + 1]) {
            window++;
        }
        return window;
    }

    /** The row's position in its window, after checking the holder, the column and the row. */
    private int position(String column, int row, int window) {
        // Checked first, so a closed holder throws even when the other arguments are valid.
        if (isClosed()) {
            throw new IllegalArgumentException("Buffer is closed.");
        }
        if (!hasColumn(column)) {
            throw new IllegalArgumentException("No such column: " + column);
        }
        // An out-of-range row throws the cursor exception, which carries the row and the count.
        if (row < 0 || row >= rowCount) {
            throw new CursorIndexOutOfBoundsException(row, rowCount);
        }
        // The row minus its window's first row gives the row within the window, which is then
        // shifted by the window's own start position. Example: with offsets 0 and 3 and window 1
        // starting at position 0, row 4 gives 4 - 3 + 0 = 1.
        return row - windowRowOffsets[window] + windows[window].getStartPosition();
    }

    public String getString(String column, int row, int window) {
        // The column name is resolved to its index on every call.
        return windows[window].getString(position(column, row, window), columnIndices.getInt(column));
    }

    public int getInteger(String column, int row, int window) {
        return windows[window].getInt(position(column, row, window), columnIndices.getInt(column));
    }

    public long getLong(String column, int row, int window) {
        return windows[window].getLong(position(column, row, window), columnIndices.getInt(column));
    }

    /** Reads a float. */
    public float getFloat(String column, int row, int window) {
        return windows[window].getFloat(position(column, row, window), columnIndices.getInt(column));
    }

    /** Reads a double. */
    public double getDouble(String column, int row, int window) {
        return windows[window].getDouble(position(column, row, window), columnIndices.getInt(column));
    }

    /** Reads a boolean, stored as a long. */
    public boolean getBoolean(String column, int row, int window) {
        // Any stored value other than 1, such as 2 or -1, reads as false.
        return getLong(column, row, window) == 1L;
    }

    public byte[] getByteArray(String column, int row, int window) {
        return windows[window].getBlob(position(column, row, window), columnIndices.getInt(column));
    }

    /** True when the value is null. */
    public boolean hasNull(String column, int row, int window) {
        return windows[window].isNull(position(column, row, window), columnIndices.getInt(column));
    }

    /** Copies a string into the buffer. */
    public void copyToBuffer(String column, int row, int window, CharArrayBuffer buffer) {
        windows[window].copyStringToBuffer(position(column, row, window), columnIndices.getInt(column), buffer);
    }

    /**
     * Synchronized with close, so every thread sees the flag that close sets.
     */
    public synchronized boolean isClosed() {
        return closed;
    }

    @Override
    public synchronized void close() {
        // Second and later calls do nothing, so each window is closed only once.
        if (!closed) {
            closed = true;
            for (CursorWindow window : windows) {
                window.close();
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeStringArray(parcel, 1, columns, false);
        // The column index map, the row offsets and rowCount are not written, so the receiving
        // side has to run validateContents again before reading.
        SafeParcelWriter.writeTypedArray(parcel, 2, windows, flags, false);
        SafeParcelWriter.writeInt(parcel, 3, statusCode);
        SafeParcelWriter.writeBundle(parcel, 4, metadata, false);
        SafeParcelWriter.writeInt(parcel, 1000, version);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
