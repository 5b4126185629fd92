/*
 * Returns a new, unconfigured AudioRecord.Builder on each static call.
 */
package app.support;

import android.media.AudioRecord;

public final class AudioRecordBuilderFactory {

    public static AudioRecord.Builder createAudioRecordBuilder() {
        return new AudioRecord.Builder();
    }
}
