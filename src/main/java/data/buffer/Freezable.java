package data.buffer;

import androidx.annotation.NonNull;

/**
 * Interface that allows freezing of a {@link DataBuffer}, effectively converting it into a
 * first-class object independent of the buffer.
 *
 * @param <T> The type of the object that the buffer is converted to.
 */
public interface Freezable<T> {
  /**
   * Converts the buffer into an object of type T.
   *
   * @return an object representing the contents of the buffer.
   */
  @NonNull
  T freeze();

  /**
   * Returns true if the data is still valid for reading, false otherwise.
   */
  boolean isDataValid();
}
