package data.buffer;

import com.google.android.gms.common.data.DataHolder;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.ArrayList;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.connection2.Preconditions;

/**
 * An AbstractDataBuffer whose underlying data holder has multiple rows which represent the same
 * entity.
 *
 * @param <T> The generate type of the entity this buffer contains.
 */
@Keep
public abstract class GroupedDataBuffer<T> extends AbstractDataBuffer<T> {

  /**
   * Set once rowStarts is built. It is read and written only under this object's lock in
   * computeRowStarts.
   */
  public boolean computed = false;
  /**
   * Holder row index where each grouped item begins, in ascending order. Stays null until
   * computeRowStarts runs.
   */
  public ArrayList rowStarts;

  @Keep
  public GroupedDataBuffer(@NonNull DataHolder dataHolder) {
    super(dataHolder);
  }

  @NonNull
  @Keep
  public abstract T createItem(int startRow, int numRows);

  /**
   * Gets the column whose data will differentiate between separate rows of the data holder.
   *
   * @return The String for the marker column.
   */
  @NonNull
  @Keep
  public abstract String getMarkerColumn();

  /**
   * Gets the column whose data must be present in order for a row to be valid.
   *
   * @return The String for the optional column, or null if all columns are required.
   */
  @Keep
  @Nullable
  public String getOptionalColumn() {
    return null;
  }

  public final int getRowStart(int position) {
    if (position < 0 || position >= rowStarts.size()) {
      throw new IllegalArgumentException("Position " + position + " is out of bounds for this"
          + " buffer");
    } else {
      return (Integer) rowStarts.get(position);
    }
  }

  /**
   * This method computes the set of unique identifiers for the start of a row in the data buffer,
   * so that get() will work.
   */
  public final void computeRowStarts() {
    synchronized (this) {
      if (!computed) {
        // Throws here if there is no holder.
        int keysCount = Preconditions.checkNotNull(mDataHolder).getCount();
        rowStarts = new ArrayList();
        if (keysCount > 0) {
          rowStarts.add(0);
          String marker = getMarkerColumn();
          int dataRowIndex = mDataHolder.getWindowIndex(0);
          String markerValue = mDataHolder.getString(marker, 0, dataRowIndex);
          // Consecutive rows with equal marker values form one item. Markers A, A, B, B, B, A give
          // starts 0, 2, 5, because only a change from the previous row starts a group.
          for (int i = 1; i < keysCount; i++) {
            int rowKey = mDataHolder.getWindowIndex(i);
            String previousValue = mDataHolder.getString(marker, i, rowKey);
            // Only rows after the first are checked for a missing marker.
            if (previousValue == null) {
              throw new NullPointerException(
                  "Missing value for markerColumn: " + marker + ", at row: " + i + ", for window:"
                      + " " + rowKey);
            }

            if (!previousValue.equals(markerValue)) {
              rowStarts.add(i);
              markerValue = previousValue;
            }
          }
        }

        computed = true;
      }
    }
  }

  /**
   * {@inheritDoc}
   *
   * <p>Items are built by {@link #createItem(int, int)}.
   */
  @ResultIgnorabilityUnspecified
  @NonNull
  @Keep
  @Override
  public final T get(int position) {
    // Builds the row starts on first use. getRowStart throws IllegalArgumentException outside
    // 0..getCount()-1.
    computeRowStarts();
    int startRow = getRowStart(position);
    int finalRow = 0;
    if (position >= 0) {
      if (position != rowStarts.size()) {
        if (position == rowStarts.size() - 1) {
          // The last group runs to the end of the holder: with 6 rows and starts 0, 2, 5, item 2
          // spans 6 - 5 = 1 row.
          finalRow = Preconditions.checkNotNull(mDataHolder).getCount()
              - ((Integer) rowStarts.get(position));
        } else {
          finalRow = ((Integer) rowStarts.get(position + 1)) - ((Integer) rowStarts.get(position));
        }
        // A single-row group whose optional column is null is passed to createItem with zero rows.
        if (finalRow == 1) {
          int startRow1 = getRowStart(position);
          int dataRow = Preconditions.checkNotNull(mDataHolder).getWindowIndex(startRow1);
          String optionalColumn = getOptionalColumn();
          if (optionalColumn != null && mDataHolder.getString(optionalColumn, startRow1, dataRow)
              == null) {
            finalRow = 0;
          }
        }
      }
    }
    return createItem(startRow, finalRow);
  }

  @Keep
  @Override
  public int getCount() {
    // Counts groups, not holder rows.
    computeRowStarts();
    return rowStarts.size();
  }
}
