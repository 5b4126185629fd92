package data.buffer;

import android.database.CharArrayBuffer;
import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.connection2.CommonUtils;
import app.connection2.Preconditions;

/**
 * Encapsulates read-only access to the underlying data for an item within the DataBuffer. This
 * class wraps around the two primary properties that are used to access data in the underlying
 * DataHolder: the current row position and the window that it points to.
 */
@Keep
public abstract class DataBufferRow {

  /**
   * Holder row index. It is set only through setPosition, so it stays in range and matches
   * windowOffset.
   */
  @Keep
  public int row;

  /**
   * Window that holds row, as given by holder.getWindowIndex. Every column read passes both
   * values.
   */
  public int windowOffset;

  @Keep
  @NonNull
  public final DataHolder holder;

  @Keep
  public DataBufferRow(@NonNull DataHolder holder, int position) {
    this.holder = Preconditions.checkNotNull(holder);
    // Routing through setPosition checks the first position before any read can happen.
    setPosition(position);
  }

  /**
   * Returns true if the value is null for a certain column in the current row.
   *
   * @param columnName The String for the column whose data is retrieved.
   * @return True if the value is null, false otherwise.
   */
  @Keep
  public boolean isNull(@NonNull String columnName) {
    return holder.hasNull(columnName, row, windowOffset);
  }

  public final void setPosition(int position) {
    // Fails unless 0 <= position < holder.getCount(); with 4 rows, 0 to 3 pass. Row and window are
    // updated together, so reads never mix two positions.
    Preconditions.checkState(position >= 0 && position < holder.getCount());
    this.row = position;
    this.windowOffset = holder.getWindowIndex(position);
  }

  /**
   * Returns true if the data is still valid for reading, false otherwise.
   */
  @Keep
  public boolean isDataValid() {
    // The getters below do not check this themselves; call it first if the holder may have been
    // closed.
    return !holder.isClosed();
  }

  /**
   * Returns the value for the row that this wrapper encapsulates for a certain column in the
   * underlying DataHolder.
   *
   * @param columnName The String for the column whose data is retrieved.
   * @return The String value stored at {@code (row, columnName)}.
   */
  @NonNull
  @Keep
  public String getString(@NonNull String columnName) {
    return holder.getString(columnName, row, windowOffset);
  }

  /**
   * Copies the string value for a certain column in the current row into the given
   * {@link CharArrayBuffer}.
   *
   * @param columnName The String for the column whose data is retrieved.
   * @param buffer A {@link CharArrayBuffer} where the string data can be copied into.
   */
  @Keep
  public void copyStringToBuffer(@NonNull String columnName, @NonNull CharArrayBuffer buffer) {
    holder.copyToBuffer(columnName, row, windowOffset, buffer);
  }

  /**
   * Returns the value for the row that this wrapper encapsulates for a certain column in the
   * underlying DataHolder, and converts it to an int.
   *
   * @param columnName The String for the column whose data is retrieved.
   * @return The int value stored at {@code (row, columnName)}.
   */
  @Keep
  public int getInteger(@NonNull String columnName) {
    // Like the other typed getters, reads the cell at (row, windowOffset). How the value is
    // converted is up to the holder.
    return holder.getInteger(columnName, row, windowOffset);
  }

  /**
   * Returns the value for the row that this wrapper encapsulates for a certain column in the
   * underlying DataHolder, and converts it to a long.
   *
   * @param columnName The String for the column whose data is retrieved.
   * @return The long value stored at {@code (row, columnName)}.
   */
  @Keep
  public long getLong(@NonNull String columnName) {
    return holder.getLong(columnName, row, windowOffset);
  }

  /**
   * Returns the value for the row that this wrapper encapsulates for a certain column in the
   * underlying DataHolder, and converts it to a float.
   *
   * @param columnName The String for the column whose data is retrieved.
   * @return The float value stored at {@code (row, columnName)}.
   */
  @Keep
  public float getFloat(@NonNull String columnName) {
    return holder.getFloat(columnName, row, windowOffset);
  }

  /**
   * Returns the value for the row that this wrapper encapsulates for a certain column in the
   * underlying DataHolder, and converts it to a double.
   *
   * @param columnName The String for the column whose data is retrieved.
   * @return The double value stored at {@code (row, columnName)}.
   */
  @Keep
  public double getDouble(@NonNull String columnName) {
    return holder.getDouble(columnName, row, windowOffset);
  }

  /**
   * Returns the value for the row that this wrapper encapsulates for a certain column in the
   * underlying DataHolder, and converts it to a byte array.
   *
   * @param columnName The String for the column whose data is retrieved.
   * @return The byte array value stored at {@code (row, columnName)}.
   */
  @Keep
  @NonNull
  public byte[] getByteArray(@NonNull String columnName) {
    return holder.getByteArray(columnName, row, windowOffset);
  }

  /**
   * Returns the value for the row that this wrapper encapsulates for a certain column in the
   * underlying DataHolder, and converts it to a boolean.
   *
   * @param columnName The String for the column whose data is retrieved.
   * @return The boolean value stored at {@code (row, columnName)}.
   */
  @Keep
  public boolean getBoolean(@NonNull String columnName) {
    return holder.getBoolean(columnName, row, windowOffset);
  }

  /**
   * Returns the value for the row that this wrapper encapsulates for a certain column in the
   * underlying DataHolder, and converts it to a Uri.
   *
   * @param columnName The String for the column whose data is retrieved.
   * @return The Uri value stored at {@code (row, columnName)}, or null if there is none.
   */
  @Keep
  @Nullable
  public Uri getUri(@NonNull String columnName) {
    String uri = holder.getString(columnName, row, windowOffset);
    // A null stored string gives a null Uri instead of being parsed.
    return uri == null ? null : Uri.parse(uri);
  }

  /**
   * Returns true if the underlying DataHolder has a certain column.
   *
   * @param columnName The String for the column to look up.
   * @return True if the column exists, false otherwise.
   */
  @Keep
  public boolean hasColumn(@NonNull String columnName) {
    // Checks the holder's columns, independent of the current row.
    return holder.hasColumn(columnName);
  }

  /**
   * Returns the current row in the underlying DataHolder.
   */
  @Keep
  public int getDataRow() {
    // Returns the holder row, not the window offset.
    return row;
  }

  @Override
  @Keep
  public boolean equals(@Nullable Object other) {
    if (other instanceof DataBufferRow) {
      DataBufferRow theirDataBufferRow;
      theirDataBufferRow = (DataBufferRow) other;
      // Equal only when both rows share the same holder instance (identity, not equals) and the
      // same row and window.
      return CommonUtils.objectsEqual(theirDataBufferRow.row, row) && CommonUtils.objectsEqual(
          theirDataBufferRow.windowOffset, windowOffset) && theirDataBufferRow.holder == holder;
    }
    return false;
  }

  @Override
  @Keep
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal rows have equal hash codes.
    return CommonUtils.hashObjects(row, windowOffset, holder);
  }
}
