/*
 * Fetches the AudioManager once in the constructor from Context.AUDIO_SERVICE, and keeps it with
 * the messenger until dispose drops both.
 */
package audio.session.plugin;

import android.content.Context;
import android.media.AudioManager;

import io.flutter.plugin.common.BinaryMessenger;

/** Holds Android's AudioManager for one engine's plugin, with the engine's messenger, until dispose(). */
public class AudioSessionManager {
    public AudioManager audioManager;
    public BinaryMessenger messenger;

    public AudioSessionManager(Context context, BinaryMessenger messenger) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.messenger = messenger;
    }

    public void dispose() {
        // After dispose both fields are null, so any later use must check for null first.
        audioManager = null;
        messenger = null;
    }
}
