/*
 * Tests the karaoke media client, which is a singleton, under Robolectric. A supported device must
 * report support and the minimum version, and every value it sets must read back unchanged. A
 * blocked device model must get no types, and an SDK below 31 must be unsupported. Each test
 * builds the client through getInstance, so the conditions it depends on are set up before that
 * call.
 */
package karaoke.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import karaoke.util.DeviceChecks;

@RunWith(RobolectricTestRunner.class)
public class KaraokeMediaClientTest {
    @After
    public void tearDown() {
        // Clears the singleton and the blocked-model list, so the next test's getInstance builds a
        // fresh client under its own conditions.
        KaraokeMediaClient.instance = null;
        DeviceChecks.BLOCKED_MODELS.clear();
    }

    @Test
    public void initialisesAndKeepsTheValuesSet() {
        KaraokeMediaClient client = KaraokeMediaClient.getInstance(RuntimeEnvironment.getApplication());
        assertTrue(client.isKaraokeSupported());
        assertEquals(MediaConfig.MIN_SUPPORTED_VERSION, client.getVersion());

        // Opening the device sets the helper's deviceOpen flag, and closing it clears the flag
        // again.
        client.openKtvDevice();
        assertTrue(client.helper.deviceOpen);
        client.setMixerSoundType(3);
        client.setEqualizerType(2);
        client.setMicVolume(70);
        client.setSpeakerParam(40);
        client.setListenRecordSame(1);
        client.setPlayFeedbackParam(5);
        client.setToneMode(-2);
        // Mixer and equalizer types read back as one-element arrays holding the value set.
        assertArrayEquals(new int[] {3}, client.getMixerSoundTypes());
        assertArrayEquals(new int[] {2}, client.getEqualizerTypes());
        assertEquals(70, client.getMicVolume());
        assertEquals(40, client.getSpeakerParam());
        assertEquals(1, client.getListenRecordSame());
        assertEquals(5, client.getPlayFeedbackParam());
        assertEquals(-2, client.helper.toneMode);
        client.closeKtvDevice();
        assertFalse(client.helper.deviceOpen);
    }

    @Test
    public void blockedDeviceGetsNoTypes() {
        // The current model is blocked before the client is built; the type getters then return
        // null even after a value is set.
        DeviceChecks.BLOCKED_MODELS.add(Build.MODEL);
        KaraokeMediaClient client = KaraokeMediaClient.getInstance(RuntimeEnvironment.getApplication());
        client.setMixerSoundType(3);
        assertNull(client.getMixerSoundTypes());
        assertNull(client.getEqualizerTypes());
    }

    @Test
    public void beforeApi31IsUnsupported() {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is forced to 30; the finally block restores it, so later tests see the real
        // value. Under it there is no helper and the version is -1.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        try {
            KaraokeMediaClient client = KaraokeMediaClient.getInstance(RuntimeEnvironment.getApplication());
            assertFalse(client.isKaraokeSupported());
            assertNull(client.helper);
            assertEquals(-1, client.getVersion());
            assertNull(client.getEqualizerTypes());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
