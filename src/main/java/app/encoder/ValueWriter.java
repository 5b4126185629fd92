package app.encoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/** Writes values to a backing output. */
public interface ValueWriter {

            /** Write the string value to the writer */
            @NonNull
            ValueWriter writeString(@Nullable String string) throws IOException;

            /** Write the bytes to the writer */
            @NonNull
            ValueWriter writeBytes(@NonNull byte[] bytes) throws IOException;

            /** Write the 32 bit integer to the writer */
            @NonNull
            ValueWriter add(int i) throws IOException;

            /** Write the 64 bit integer to the writer */
            @NonNull
            ValueWriter writeLong(long l) throws IOException;

            /** Write the float to the writer */
            @NonNull
            ValueWriter writeFloat(float f) throws IOException;

            /** Write the double to the writer */
            @NonNull
            ValueWriter writeDouble(double d) throws IOException;

            /** Write the boolean to the writer */
            @NonNull
            ValueWriter writeBoolean(boolean b) throws IOException;
}
