package data.buffer;

import android.os.Bundle;

import java.io.Closeable;
import java.util.Iterator;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.result.Releasable;

/**
 * Interface to define the contract on using both the data and the metadata of a buffer.
 *
 * @param <T> The type of item the buffer is returning, for instance {@link String}
 */
public interface DataBuffer<T> extends Iterable<T>, Releasable, Closeable {
  /**
   * Returns the metadata packaged with the data that is backing the buffer.
   *
   * <pre>
   *     Bundle metadata = yourDataBuffer.getMetadata();
   *
   *     String nextPageToken = metadata.getString("next_page_token");
   *     // ...
   *   </pre>
   *
   * @return A {@link Bundle} with the metadata, or null if there is none.
   */
  @Keep
  @Nullable
  Bundle getMetadata();

  /**
   * Closes this buffer.
   *
   * <pre>
   *     yourDataBuffer.close();
   *     // ...
   *   </pre>
   */
  @Override
  void close();

  /**
   * Returns the data element at the given, requested position in the data set.
   *
   * @param position The index of the requested element.
   * @return The data element at the requested position.
   */
  @NonNull
  T get(int position);

  /**
   * Returns the count of data elements contained in this buffer.
   *
   * @return the count of data elements contained in this buffer.
   */
  int getCount();

  /** Checks whether or not this buffer has been closed. */
  @Deprecated
  boolean isClosed();

  /**
   * Returns an iterator on the elements of this data buffer.
   *
   * <pre>
   *     Iterator<YourDataType> iterator = yourDataBuffer.iterator();
   *
   *     YourDataType item;
   *     while(iterator.hasNext()) {
   *       item = iterator.next();
   *       // ...
   *     }
   *   </pre>
   *
   * @return An iterator on the elements of this data buffer.
   * @see DataBufferIterator#next()
   */
  @Override
  @NonNull
  Iterator<T> iterator();

  /**
   * Returns an alternative iterator on the elements of this data buffer.
   *
   * @return An iterator on the rows of this data buffer.
   */
  @NonNull
  Iterator<T> rowIterator();

  /**
   * Releases the data backing this buffer.
   */
  @Override
  void release();
}
