/*
 * Robolectric tests that drive the keep-awake plugin through the activity's Dart messenger. They
 * encode requests and decode replies with MessageCodec, as the Dart side would. They check the
 * window's keep-screen-on flag and the error list that a failed call returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.WindowManager;

import app.base.MainActivity;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeepAwakePluginTest {
    private final MessageCodec codec = new MessageCodec();

    private List<?> send(BinaryMessenger dart, String channel, Object message) {
        // A one-slot array lets the lambda store the reply; it is read right after send returns,
        // so a reply delivered later would leave null.
        List<?>[] reply = new List<?>[1];
        dart.send(channel, codec.encodeMessage(message), bytes -> reply[0] = (List<?>) codec.decodeMessage(bytes));
        return reply[0];
    }

    private boolean keptOn(MainActivity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void toggleKeepsTheScreenOnAndIsEnabledTellsIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BinaryMessenger dart = activity.engine.getDartMessenger();

        // A successful toggle replies with a one-element list holding null; the window flag then
        // follows the requested state.
        assertEquals(Collections.singletonList(null), send(dart, KeepAwakePlugin.TOGGLE, Arrays.asList(new ToggleMessage(true))));
        assertTrue(keptOn(activity));
        assertEquals(Arrays.asList(new IsEnabledMessage(true)), send(dart, KeepAwakePlugin.IS_ENABLED, null));

        send(dart, KeepAwakePlugin.TOGGLE, Arrays.asList(new ToggleMessage(false)));
        assertEquals(false, keptOn(activity));
        assertEquals(Arrays.asList(new IsEnabledMessage(false)), send(dart, KeepAwakePlugin.IS_ENABLED, null));
    }

    @Test
    public void failuresComeBackAsErrorLists() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A String where a ToggleMessage is expected fails the cast inside the handler; the reply
        // is a three-element error list that begins with the exception's simple class name.
        List<?> reply = send(activity.engine.getDartMessenger(), KeepAwakePlugin.TOGGLE, Arrays.asList("on"));
        assertEquals(3, reply.size());
        assertEquals("ClassCastException", reply.get(0));

        // wrapError turns a WakelockPlusFlutterError into its code, message and details, in that
        // order.
        assertEquals(Arrays.asList("code", "message", "details"),
                PigeonErrors.wrapError(new WakelockPlusFlutterError("code", "message", "details")));
    }
}
