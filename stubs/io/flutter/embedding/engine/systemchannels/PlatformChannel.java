package io.flutter.embedding.engine.systemchannels;

/** Stand-in for the Flutter engine's platform channel; only the handler type is used, and no member of it. */
public final class PlatformChannel {
    /**
     * Empty here, while Flutter's handler declares methods such as playSystemSound and
     * setClipboardData.
     */
    public interface PlatformMessageHandler {
    }
}
