package app.media.reader;

import android.media.ImageReader;

/** Builders for ImageReader instances */
public final class ImageReaderBuilders {
        /** Creates a new ImageReader.Builder for the given size */
        public static ImageReader.Builder newImageReaderBuilder(int width, int height) {
                    // Returns a new builder per call; width and height pass through unchecked.
                    return new ImageReader.Builder(width, height);
        }
}
