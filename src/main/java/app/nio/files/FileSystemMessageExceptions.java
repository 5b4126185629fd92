/*
 * Builds a FileSystemException that names only the file, with no other file or reason.
 */
package app.nio.files;

import java.nio.file.FileSystemException;

/**
 * Factory helper for {@link FileSystemException}.
 */
public final class FileSystemMessageExceptions {
    public static FileSystemException create(String file) {
        return new FileSystemException(file);
    }
}
