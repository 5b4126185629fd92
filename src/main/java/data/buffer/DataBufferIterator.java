package data.buffer;

import java.util.Iterator;
import java.util.NoSuchElementException;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.connection2.Preconditions;

/**
 * A simple {@link Iterator} for {@link DataBuffer}s.
 *
 * <p>The iterator supports standard iteration use:
 *
 * <pre>
 *   for(YourDataType item : yourDataBuffer) {
 *     // ...
 *   }
 *   </pre>
 *
 * As well as enhanced for-each.
 *
 * @param <T> The data type this iterator encapsulates.
 */
@Keep
public class DataBufferIterator<T> implements Iterator<T> {

  @NonNull public final DataBuffer buffer;

  public int position;

  public DataBufferIterator(@NonNull DataBuffer buffer) {
    this.buffer = Preconditions.checkNotNull(buffer);
    // Starts one before the first item, so the first next() pre-increments to index 0.
    this.position = -1;
  }

  @Override
  public final boolean hasNext() {
    // Re-reads the count on each call. With 3 items this is true at positions -1, 0 and 1. On an
    // empty buffer -1 < -1 is false.
    return position < buffer.getCount() - 1;
  }

  @NonNull
  @Override
  public T next() {
    if (hasNext()) {
      // The position only advances when an item exists, so a failing next() leaves it unchanged.
      return (T) buffer.get(++position);
    } else {
      throw new NoSuchElementException("Cannot advance the iterator beyond " + position);
    }
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
  }
}
