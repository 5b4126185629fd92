/*
 * Narrows the raw value encoder's encode method to plain Object arguments.
 */
package app.encoder;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ObjectEncoder<T> extends ValueEncoder {
            @Override
            void encode(@NonNull Object toEncode, @NonNull Object dataEncoder) throws IOException;
}
