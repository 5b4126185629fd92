package app.encoder;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Writer;

/** Encodes objects into a {@link String} or a {@link Writer}. */
public interface Encoder {

  /**
   * Encodes the provided {@code object} into the {@link String} format.
   *
   * @param object the object to encode.
   * @return the String that contains the encoded object.
   */
  @NonNull
  String encodeToString(@NonNull Object object);

  /**
   * Encodes the provided {@code object} into the {@link Writer} format.
   *
   * @throws IOException if encoding fails for some reason.
   */
  void encode(@NonNull Object object, @NonNull Writer writer) throws IOException;
}
