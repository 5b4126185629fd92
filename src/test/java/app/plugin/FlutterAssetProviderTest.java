/*
 * Starts MainActivity and calls its asset method channel through the engine's Dart messenger, the
 * way Dart code would, and records every reply in a Recorder. The replies are checked only after
 * the activity is destroyed, so each one must have arrived during its invokeMethod call.
 */
package app.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.base.MainActivity;
import app.base.Recorder;

import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FlutterAssetProviderTest {
    @Test
    public void opensTheEnginesAssetsByUri() {
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        MethodChannel assets = new MethodChannel(start.get().engine.getDartMessenger(), MainActivity.ASSET_CHANNEL);
        Recorder replies = new Recorder();

        assets.invokeMethod(PluginHandler.OPEN_ASSET, "AssetManifest.json", replies);
        // A package query parameter maps the asset to the packages/start/ path, the same key the
        // manifest lists first.
        assets.invokeMethod(PluginHandler.OPEN_ASSET, "sample.txt?package=start", replies);
        // A package name that decodes to a space finds no file, and the failure comes back as an
        // error reply that names FileNotFoundException.
        assets.invokeMethod(PluginHandler.OPEN_ASSET, "sample.txt?package=%20", replies);
        // A method the handler does not know gets the notImplemented reply.
        assets.invokeMethod("close", null, replies);
        start.destroy();

        assertTrue(replies.received.get(0).startsWith("{\"packages/start/sample.txt\""));
        assertTrue(replies.received.get(1).startsWith("An asset of the package \"start\""));
        assertEquals("error FileNotFoundException", replies.received.get(2));
        assertEquals("notImplemented", replies.received.get(3));
    }
}
