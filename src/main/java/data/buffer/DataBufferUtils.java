package data.buffer;

import java.util.ArrayList;

import androidx.annotation.NonNull;

/**
 * Provides utility methods for {@link DataBuffer}s.
 */
public final class DataBufferUtils {

  /**
   * Freezes all items in an arraylist of freezables.
   */
  @NonNull
  public static <T, E extends Freezable<T>> ArrayList<T> freezeList(
      @NonNull ArrayList<E> items) {
    // Sized to the known item count. Results keep the input order.
    ArrayList<T> result = new ArrayList<>(items.size());
    int size = items.size();
    for (int i = 0; i < size; i++) {
      result.add(items.get(i).freeze());
    }
    return result;
  }

  /**
   * Freezes all items in an array of freezables.
   */
  @NonNull
  public static <T, E extends Freezable<T>> ArrayList<T> freezeArray(@NonNull E[] items) {
    ArrayList<T> result = new ArrayList(items.length);
    for (int i = 0; i < items.length; i++) {
      result.add(items[i].freeze());
    }
    return result;
  }

  /**
   * Freezes all items in an iterable of freezables.
   */
  @NonNull
  public static <T, E extends Freezable<T>> ArrayList<T> freezeIterable(
      @NonNull Iterable<E> items) {
    ArrayList<T> result = new ArrayList();
    // The size is unknown, so the list grows as items are added. Unlike PageTokens.toList, nothing
    // is closed here.
    for (E item : items) {
      result.add(item.freeze());
    }
    return result;
  }
}
