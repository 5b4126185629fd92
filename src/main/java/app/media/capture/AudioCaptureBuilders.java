package app.media.capture;

import android.media.AudioPlaybackCaptureConfiguration;
import android.media.projection.MediaProjection;

/** Builders for AudioPlaybackCaptureConfiguration */
public final class AudioCaptureBuilders {
        /** Creates a capture configuration builder for the given projection */
        public static AudioPlaybackCaptureConfiguration.Builder createCaptureBuilder(MediaProjection projection) {
                    // Returns a new, unconfigured builder on every call; nothing is cached or
                    // shared between callers.
                    return new AudioPlaybackCaptureConfiguration.Builder(projection);
        }
}
