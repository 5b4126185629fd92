/*
 * Helpers that copy a buffer's frozen items into a list and test whether a buffer has rows or page
 * tokens in its metadata Bundle.
 */
package data.buffer;

import android.os.BaseBundle;

import java.util.ArrayList;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/** Provides utility methods for handling pagetokens for {@link DataBuffer}s. */
public final class PageTokens {

  @Keep
  @NonNull
  public static final String NEXT_PAGE_TOKEN_KEY = "next_page_token";

  @Keep
  @NonNull
  public static final String PREV_PAGE_TOKEN_KEY = "prev_page_token";

  @NonNull
  public static <T, E extends Freezable<T>> ArrayList<T> toList(@NonNull DataBuffer<E> dataBuffer) {
    ArrayList<T> list = new ArrayList(dataBuffer.getCount());
    // The finally block closes the buffer even when freeze throws, so callers must not use the
    // buffer after this call.
    try {
      for (E item : dataBuffer) {
        list.add(item.freeze());
      }
    } finally {
      dataBuffer.close();
    }
    return list;
  }

  public static boolean hasData(@NonNull DataBuffer<?> dataBuffer) {
    // A null buffer yields false, despite the NonNull annotation.
    return dataBuffer != null && dataBuffer.getCount() > 0;
  }

  public static boolean hasNextPage(@NonNull DataBuffer<?> dataBuffer) {
    BaseBundle metadata = dataBuffer.getMetadata();
    // False when there is no metadata or when the key maps to no string.
    return metadata != null && metadata.getString(NEXT_PAGE_TOKEN_KEY) != null;
  }

  public static boolean hasPrevPage(@NonNull DataBuffer<?> dataBuffer) {
    BaseBundle metadata = dataBuffer.getMetadata();
    return metadata != null && metadata.getString(PREV_PAGE_TOKEN_KEY) != null;
  }
}
