package app.support;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Provides support for creating an {@link ExifInterface} from an
 * open {@link InputStream}
 */
public final class ExifInterfaceStreamFactory {

    /**
     * Calls the Exif interface constructor with the given input stream
     *
     * @throws IOException if the constructor fails
     */
    public static ExifInterface openExifInterface(InputStream stream) throws IOException {
        // This constructor needs API level 24. Nothing here closes the stream, so the caller must
        // close it.
        return new ExifInterface(stream);
    }
}
