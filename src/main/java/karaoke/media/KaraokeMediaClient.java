/*
 * Wraps the karaoke media helper so callers can read and set karaoke audio parameters without
 * handling missing platform support themselves. getInstance builds one shared client, and its
 * constructor runs initHelper to create the helper and settle isSupported before calling the base
 * class init. Each query or setter forwards to the helper only when isSupported, isEnabled and a
 * non-null helper all hold; the version and support checks drop the isEnabled condition. Otherwise
 * a getter returns a sentinel (-1, null or false) and a setter does nothing. An
 * UnsupportedOperationException from the helper is logged and gives the same sentinel, while other
 * exceptions propagate to the caller.
 */
package karaoke.media;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.itgsa.opensdk.mediaunit.KaraokeMediaHelper;

import karaoke.client.BaseClient;

import karaoke.util.DeviceChecks;

public class KaraokeMediaClient extends BaseClient<KaraokeMediaClient> {
    public static final String LOG_TAG;
    public static final String CLIENT_KEY = "MEDIA_CLIENT";

    /**
     * Lowest helper version accepted by initHelper; a helper reporting 9999 is rejected, while one
     * reporting 10000 passes.
     */
    public static final int REQUIRED_VERSION = MediaConfig.MIN_SUPPORTED_VERSION;

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed client.
     */
    public static volatile KaraokeMediaClient instance;

    /**
     * Stays null when the API level is below 31 or the helper constructor throws, which is why
     * every forwarding method tests it.
     */
    public KaraokeMediaHelper helper;

    static {
        LOG_TAG = "OooO0O0";
    }

    public KaraokeMediaClient(Context context) {
        // initHelper runs first, so helper and isSupported are already decided when the base class
        // init is called.
        initHelper(context);
        init(context, CLIENT_KEY, true);
    }

    /**
     * Only the context from the first successful call is used; later calls return the existing
     * client whatever context they pass.
     */
    public static KaraokeMediaClient getInstance(Context context) {
        if (instance == null) {
            synchronized(KaraokeMediaClient.class) {
                if (instance == null) {
                    instance = new KaraokeMediaClient(context);
                }
            }
        }
        return instance;
    }


    public int[] getEqualizerTypes() {
        // Unlike the other getters, this one consults DeviceChecks first and returns null before
        // support or enablement is even looked at.
        if (DeviceChecks.isBlocked()) {
            return null;
        } else {
            int[] result = null;
            if (isSupported && isEnabled && this.helper != null) {
                try {
                    result = this.helper.getExtEqualizerType();
                } catch (UnsupportedOperationException e) {
                    Log.e(LOG_TAG, "getExtEqualizerType not support");
                }
            }

            return result;
        }
    }

    public int[] getMixerSoundTypes() {
        // Same DeviceChecks gate as getEqualizerTypes; null means blocked, unsupported, disabled
        // or the helper call threw UnsupportedOperationException.
        if (DeviceChecks.isBlocked()) {
            return null;
        } else {
            int[] result = null;
            if (isSupported && isEnabled && this.helper != null) {
                try {
                    result = this.helper.getExtMixerSoundType();
                } catch (UnsupportedOperationException e) {
                    Log.e(LOG_TAG, "getExtMixerSoundType not support");
                }
            }

            return result;
        }
    }

    @Override
    public int getVersion() {
        int result = -1;
        if (isSupported && this.helper != null) {
            try {
                result = this.helper.getVersion();
            } catch (UnsupportedOperationException e) {
                Log.e(LOG_TAG, "getVersion not support");
            }
        }

        return result;
    }

    public void closeKtvDevice() {
        if (isSupported && isEnabled && this.helper != null) {
            try {
                this.helper.closeKTVDevice();
            } catch (UnsupportedOperationException e) {
                Log.e(LOG_TAG, "closeKTVDevice not support");
            }
        }
    }

    public int getSpeakerParam() {
        // -1 is returned when the call is skipped or the helper reports the operation as
        // unsupported.
        int result = -1;
        if (isSupported && isEnabled && this.helper != null) {
            try {
                result = this.helper.getExtSpeakerParam();
            } catch (UnsupportedOperationException e) {
                Log.e(LOG_TAG, "getExtSpeakerParam not support");
            }
        }

        return result;
    }

    public String getSupportParameters() {
        String result = null;
        if (isSupported && isEnabled && this.helper != null) {
            try {
                result = this.helper.getKaraokeSupportParameters();
            } catch (UnsupportedOperationException e) {
                Log.e(LOG_TAG, "getKaraokeSupportParameters not support");
            }
        }

        return result;
    }

    public int getMicVolume() {
        int result = -1;
        if (isSupported && isEnabled && this.helper != null) {
            try {
                result = this.helper.getMicVolParam();
            } catch (UnsupportedOperationException e) {
                Log.e(LOG_TAG, "getMicVolParam not support");
            }
        }

        return result;
    }

    public int getListenRecordSame() {
        int result = -1;
        if (isSupported && isEnabled && this.helper != null) {
            try {
                result = this.helper.getListenRecordSame();
            } catch (UnsupportedOperationException e) {
                Log.e(LOG_TAG, "getListenRecordSame not support");
            }
        }

        return result;
    }

    public int getPlayFeedbackParam() {
        int result = -1;
        if (isSupported && isEnabled && this.helper != null) {
            try {
                result = this.helper.getPlayFeedbackParam();
            } catch (UnsupportedOperationException e) {
                Log.e(LOG_TAG, "getPlayFeedbackParam not support");
            }
        }

        return result;
    }

    /**
     * Only ever clears isSupported and never sets it, so the result depends on the value it starts
     * with.
     */
    public final void initHelper(Context context) {
        // The karaoke helper is only available from Android 12 (API 31) on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            this.isSupported = false;
        } else {
            try {
                this.helper = new KaraokeMediaHelper(context);
            } catch (Throwable e) {
                // Any Throwable from the helper constructor, errors included, just marks the
                // client unsupported and leaves helper null.
                this.isSupported = false;
            }

            if (this.isSupported) {
                // The three checks each require isSupported to be true, so they must run before
                // this assignment overwrites it. Short-circuiting stops at the first failure: an
                // unsupported device skips the app and version calls, and a version of -1 from a
                // failed call fails the last test.
                this.isSupported = this.isDeviceSupported() && this.isAppSupported(context.getPackageName()) && this.getVersion() >= REQUIRED_VERSION;
            }

        }
    }

    /**
     * Needs only isSupported and a helper, not isEnabled, so initHelper can use it while the
     * client is still being built.
     */
    public boolean isAppSupported(String packageName) {
        boolean result = false;
        if (this.isSupported && this.helper != null) {
            try {
                result = this.helper.isAppSupportKaraoke(packageName);
            } catch (UnsupportedOperationException e) {
                Log.e(LOG_TAG, "isAppSupportKaraoke not support");
            }
        }

        return result;
    }

    /**
     * Like isAppSupported, this ignores isEnabled so it works during initHelper; false covers both
     * "not supported" and "could not ask".
     */
    public boolean isDeviceSupported() {
        boolean result = false;
        if (this.isSupported && this.helper != null) {
            try {
                result = this.helper.isDeviceSupportKaraoke();
            } catch (UnsupportedOperationException e) {
                Log.e(LOG_TAG, "isDeviceSupportKaraoke not support");
            }
        }

        return result;
    }

    public void setListenRecordSame(int param) {
        // Setters give no sign of failure: when the client is unsupported, disabled or has no
        // helper, the value is dropped.
        if (this.isSupported && this.isEnabled && this.helper != null) {
            try {
                this.helper.setListenRecordSame(param);
            } catch (UnsupportedOperationException e) {
                Log.e(LOG_TAG, "setListenRecordSame not support");
            }
        }
    }

    public void openKtvDevice() {
        if (this.isSupported && this.isEnabled && this.helper != null) {
            try {
                this.helper.openKTVDevice();
            } catch (UnsupportedOperationException e) {
                Log.e(LOG_TAG, "openKTVDevice not support");
            }
        }

    }

    /**
     * Reports the decision made in initHelper and ignores isEnabled.
     */
    public boolean isKaraokeSupported() {
        return this.isSupported;
    }

    public void setEqualizerType(int type) {
        if (this.isSupported && this.isEnabled && this.helper != null) {
            try {
                this.helper.setEqualizerType(type);
            } catch (UnsupportedOperationException e) {
                Log.e(LOG_TAG, "equalizerType not support");
            }
        }

    }

    public void setSpeakerParam(int param) {
        if (this.isSupported && this.isEnabled && this.helper != null) {
            try {
                this.helper.setExtSpeakerParam(param);
            } catch (UnsupportedOperationException e) {
                Log.e(LOG_TAG, "setExtSpeakerParam not support");
            }
        }

    }

    public void setMixerSoundType(int type) {
        if (this.isSupported && this.isEnabled && this.helper != null) {
            try {
                this.helper.setMixerSoundType(type);
            } catch (UnsupportedOperationException e) {
                Log.e(LOG_TAG, "setMixerSoundType not support");
            }
        }

    }

    public void setMicVolume(int param) {
        if (this.isSupported && this.isEnabled && this.helper != null) {
            try {
                this.helper.setMicVolParam(param);
            } catch (UnsupportedOperationException e) {
                Log.e(LOG_TAG, "setMicVolParam not support");
            }
        }

    }

    public void setPlayFeedbackParam(int param) {
        if (this.isSupported && this.isEnabled && this.helper != null) {
            try {
                this.helper.setPlayFeedbackParam(param);
            } catch (UnsupportedOperationException e) {
                Log.e(LOG_TAG, "setPlayFeedbackParam not support");
            }
        }

    }

    /**
     * As with the other setters, the value is passed through unchanged with no range check here.
     */
    public void setToneMode(int param) {
        if (this.isSupported && this.isEnabled && this.helper != null) {
            try {
                this.helper.setToneMode(param);
            } catch (UnsupportedOperationException e) {
                Log.e(LOG_TAG, "setToneMode not support");
            }
        }

    }
}
