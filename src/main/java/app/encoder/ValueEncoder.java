package app.encoder;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * ValueEncoders encode instances of TValue into the TContext data encoder context.
 *
 * @param <TValue> the type of the value to encode.
 * @param <TContext> the type of the context the value is encoded into.
 */
public interface ValueEncoder<TValue, TContext> {
            /** Encode the value <code>toEncode</code> into data encoder context <code>dataEncoder</code> */
            void encode(@NonNull TValue toEncode, @NonNull TContext dataEncoder) throws IOException;
}
