/*
 * Every call after the first returns the same object moved to the new position, so an item kept
 * across calls shows the later row.
 */
package data.buffer;

import java.util.NoSuchElementException;

/**
 * An iterator that builds the first item once and then moves that same DataBufferRow from row to
 * row, so a long buffer is read without an object per row.
 */
public final class RowIterator<T> extends DataBufferIterator<T> {
  public T current;

  public RowIterator(DataBuffer<T> buffer) {
    super(buffer);
  }

  @Override
  public final T next() {
    if (!hasNext()) {
      throw new NoSuchElementException("Cannot advance the iterator beyond " + position);
    }
    position++;
    // Only position 0 fetches from the buffer; later positions need current to be a DataBufferRow.
    if (position == 0) {
      current = (T) buffer.get(0);
    } else {
      ((DataBufferRow) current).setPosition(position);
    }
    return current;
  }
}
