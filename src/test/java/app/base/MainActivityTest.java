/*
 * Starts real MainActivity instances under Robolectric, each with its own Flutter engine, and
 * talks to the audio_session channel of each engine the way the Dart side would. Recorder
 * instances stand in for Dart, receiving calls the plugin sends and collecting replies. The first
 * test checks that a configuration set through one engine reaches both, and that destroying the
 * activities detaches their plugins. The second checks that starting the activity asks for storage
 * permission.
 */
package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import audio.session.plugin.AudioSessionPlugin;

import io.flutter.plugin.common.MethodChannel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The method channel name that AudioSessionPlugin listens on.
     */
    private static final String AUDIO_SESSION = "com.ryanheise.audio_session";

    @Test
    public void audioSessionConfigurationReachesEveryEngineAndDestroyDetaches() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<MainActivity> second = Robolectric.buildActivity(MainActivity.class).setup();
        // Each channel uses its own activity's engine messenger, so the test can see which engines
        // a call reaches.
        MethodChannel firstChannel = new MethodChannel(first.get().engine.getDartMessenger(), AUDIO_SESSION);
        MethodChannel secondChannel = new MethodChannel(second.get().engine.getDartMessenger(), AUDIO_SESSION);
        Recorder firstDart = new Recorder();
        Recorder secondDart = new Recorder();
        firstChannel.setMethodCallHandler(firstDart);
        secondChannel.setMethodCallHandler(secondDart);
        Recorder replies = new Recorder();

        Map<String, Object> configuration = Collections.singletonMap("androidWillPauseWhenDucked", true);
        // setConfiguration on engine 1 is echoed as onConfigurationChanged to the Dart side of
        // both engines and answered with a null success.
        firstChannel.invokeMethod("setConfiguration", Arrays.asList(configuration), replies);
        secondChannel.invokeMethod("getConfiguration", Collections.emptyList(), replies);
        // A method the plugin does not handle is answered with notImplemented.
        secondChannel.invokeMethod("setVolume", Collections.emptyList(), replies);
        System.out.println("Dart side of engine 1 got " + firstDart.received + ", of engine 2 " + secondDart.received
                + "; replies: " + replies.received);

        List<String> changed = Arrays.asList("onConfigurationChanged [{androidWillPauseWhenDucked=true}]");
        assertEquals(changed, firstDart.received);
        assertEquals(changed, secondDart.received);
        assertEquals(Arrays.asList("success null", "success {androidWillPauseWhenDucked=true}", "notImplemented"),
                replies.received);

        // AudioSessionPlugin.instances is static and may hold plugins from other tests, so the
        // count is checked relative to now: each destroyed activity removes one.
        int attached = AudioSessionPlugin.instances.size();
        first.destroy();
        second.destroy();
        assertEquals(attached - 2, AudioSessionPlugin.instances.size());
        // Destroying the activity also stops the asset provider's job.
        assertFalse(first.get().assetProvider.getJob().isActive());
        firstChannel.invokeMethod("getConfiguration", Collections.emptyList(), replies);
        // No handler is left on the channel after destroy, so the call is answered with
        // notImplemented, the fourth reply after the three above.
        assertEquals("notImplemented", replies.received.get(3));
    }

    @Test
    public void startAsksForStoragePermission() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // The permission request is the next activity started for a result once setup has run.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.getAction());
        assertEquals(12121, request.requestCode);
        // Destroying detaches this activity's plugin from the static instance list.
        controller.destroy();
    }
}
