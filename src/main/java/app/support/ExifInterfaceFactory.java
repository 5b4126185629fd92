package app.support;

import android.media.ExifInterface;

import java.io.FileDescriptor;
import java.io.IOException;

/**
 * Provides support for creating an {@link ExifInterface} from an
 * open {@link FileDescriptor}
 */
public final class ExifInterfaceFactory {

    /**
     * Calls the Exif interface constructor with the given file descriptor
     *
     * @throws IOException if the constructor fails
     */
    public static ExifInterface openExifInterface(FileDescriptor descriptor) throws IOException {
        // This constructor needs API level 24. Nothing here closes the descriptor, so the caller
        // still owns it.
        return new ExifInterface(descriptor);
    }
}
