/*
 * Builds a FileSystemException, passing file, other file and reason straight to its three-argument
 * constructor.
 */
package app.nio.files;

import java.nio.file.FileSystemException;

/**
 * Factory helper for {@link FileSystemException}.
 */
public final class FileSystemExceptions {
    public static FileSystemException create(String file, String other, String reason) {
        return new FileSystemException(file, other, reason);
    }
}
