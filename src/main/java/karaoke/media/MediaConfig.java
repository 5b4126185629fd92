/*
 * Build constants for the media package; MIN_SUPPORTED_VERSION sets the lowest helper version that
 * KaraokeMediaClient accepts.
 */
package karaoke.media;

public final class MediaConfig {

    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.itgsa.opensdk.media";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0.0";
    public static final int MIN_SUPPORTED_VERSION = 10000;
}
