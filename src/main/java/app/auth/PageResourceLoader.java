/*
 * Turns a background file path into a Drawable, or into a file Uri for video, for
 * PageBackgroundController; only local files are read.
 */
package app.auth;

import android.app.Application;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.io.IOException;

/** Loads an auth page's background from a file path. */
public class PageResourceLoader {
    public final Application application;

    public PageResourceLoader(Application application) {
        this.application = application;
    }

    /**
     * Decodes an image or gif file; a gif animates from API 28 on and shows its first frame before.
     * Returns null when the file can't be read.
     */
    public Drawable loadDrawable(String path, boolean gif) {
        // Non-gifs, and gifs below API 28, fall through to createFromPath, which does not animate.
        if (gif && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                return ImageDecoder.decodeDrawable(ImageDecoder.createSource(new File(path)));
            } catch (IOException e) {
                return null;
            }
        }
        // Returns null when the file cannot be decoded, matching the gif branch's IOException
        // case.
        return Drawable.createFromPath(path);
    }

    /**
     * Builds a file Uri, which VideoView takes through setVideoURI.
     */
    public Uri videoUri(String path) {
        return Uri.fromFile(new File(path));
    }
}
