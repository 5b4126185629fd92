/*
 * Classifies a path as gif or video by its lowercase suffix only; the file's contents are never
 * read.
 */
package app.auth;

import java.util.Locale;

/** Media type of a file path, by its extension. */
public final class MediaTypeUtil {
    private static final String[] VIDEO_EXTENSIONS = {".mp4", ".3gp", ".webm", ".mkv", ".mov"};

    public static boolean isGif(String path) {
        return path.toLowerCase(Locale.ROOT).endsWith(".gif");
    }

    public static boolean isVideo(String path) {
        // Locale.ROOT keeps case folding independent of the device locale, so "CLIP.MP4" matches
        // ".mp4"; a null path throws.
        String lower = path.toLowerCase(Locale.ROOT);
        for (String extension : VIDEO_EXTENSIONS) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
