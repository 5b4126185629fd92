// Stand-in for the device vendor's karaoke media SDK, which only such phones carry. It keeps the
// values set, reports the type in effect for the type queries and a supported version, and says
// every device and app supports karaoke.
package com.itgsa.opensdk.mediaunit;

import android.content.Context;

public class KaraokeMediaHelper {
    public static final int VERSION = 10000;

    public boolean deviceOpen;
    public int equalizerType;
    public int mixerSoundType;
    public int speakerParam;
    public int micVolParam;
    public int listenRecordSame;
    public int playFeedbackParam;
    public int toneMode;

    public KaraokeMediaHelper(Context context) {
    }

    public int getVersion() {
        return VERSION;
    }

    public boolean isDeviceSupportKaraoke() {
        return true;
    }

    public boolean isAppSupportKaraoke(String packageName) {
        return packageName != null;
    }

    public String getKaraokeSupportParameters() {
        return "equalizer;mixer;speaker;mic;listenRecordSame;playFeedback;tone";
    }

    public void openKTVDevice() {
        deviceOpen = true;
    }

    public void closeKTVDevice() {
        deviceOpen = false;
    }

    public int[] getExtEqualizerType() {
        return new int[] {equalizerType};
    }

    public void setEqualizerType(int type) {
        equalizerType = type;
    }

    public int[] getExtMixerSoundType() {
        return new int[] {mixerSoundType};
    }

    public void setMixerSoundType(int type) {
        mixerSoundType = type;
    }

    public int getExtSpeakerParam() {
        return speakerParam;
    }

    public void setExtSpeakerParam(int param) {
        speakerParam = param;
    }

    public int getMicVolParam() {
        return micVolParam;
    }

    public void setMicVolParam(int param) {
        micVolParam = param;
    }

    public int getListenRecordSame() {
        return listenRecordSame;
    }

    public void setListenRecordSame(int param) {
        listenRecordSame = param;
    }

    public int getPlayFeedbackParam() {
        return playFeedbackParam;
    }

    public void setPlayFeedbackParam(int param) {
        playFeedbackParam = param;
    }

    public void setToneMode(int param) {
        toneMode = param;
    }
}
