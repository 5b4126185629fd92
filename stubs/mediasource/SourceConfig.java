package mediasource;

/**
 * Plain stand-in for a media player library's media source settings, under the name the code
 * uses; the code only hands them through.
 */
public class SourceConfig {

    /** One set of source options. */
    public static class Options {
    }
}
