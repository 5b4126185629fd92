/*
 * Builds a NoSuchFileException, passing file, other file and reason straight to its three-argument
 * constructor.
 */
package app.nio.files;

import java.nio.file.NoSuchFileException;

/**
 * Factory helper for {@link NoSuchFileException}.
 */
public final class NoSuchFileExceptions {
    public static NoSuchFileException create(String file, String other, String reason) {
        return new NoSuchFileException(file, other, reason);
    }
}
