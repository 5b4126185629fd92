/*
 * Holds closeQuietly, which closes a Closeable and swallows IOException.
 */
package app.util2;

import java.io.Closeable;
import java.io.IOException;

public final class OptionsCreator {

    /**
     * Closes the stream if there is one; a failure while closing is dropped.
     */
    public static void closeQuietly(final Closeable closeable) {
        if (closeable != null) {
            try {
                // Only IOException is caught; a RuntimeException from close still propagates.
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
