/*
 * Static setter that accepts a platform message handler and fallback flag, then ignores both.
 */
package app.platform;

import io.flutter.embedding.engine.systemchannels.PlatformChannel;

public final class PlatformMessageHelper {
    /** No-op */
    public static void setPlatformHandler(
            PlatformChannel.PlatformMessageHandler handler, boolean fallback) {
    }
}
