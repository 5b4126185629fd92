/*
 * Static prepare hook whose empty body changes no state when called.
 */
package app.media.capture;

public final class AudioCaptureSetup {
    /** No-op */
    public static void prepare() {
    }
}
