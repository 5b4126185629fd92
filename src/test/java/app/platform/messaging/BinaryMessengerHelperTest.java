/*
 * Starts MainActivity to get a live engine messenger. Checks that
 * BinaryMessengerHelper.setMessageHandlerSafely refuses a registration that carries a task queue,
 * throwing UnsupportedOperationException, and that the handler already registered for
 * KeepAwakePlugin.IS_ENABLED still answers.
 */
package app.platform.messaging;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import app.base.MainActivity;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.KeepAwakePlugin;
import unnamed.MessageCodec;

@RunWith(RobolectricTestRunner.class)
public class BinaryMessengerHelperTest {
    @Test
    public void aHandlerWithATaskQueueIsRefusedAndTheOldOneStays() {
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class).setup();
        BinaryMessenger messenger = start.get().engine.getBinaryMessenger();
        BinaryMessenger.TaskQueue queue = BinaryMessengerHelper.createTaskQueue(messenger);

        assertThrows(UnsupportedOperationException.class,
                () -> BinaryMessengerHelper.setMessageHandlerSafely(messenger, KeepAwakePlugin.IS_ENABLED, null, queue));

        // A one-element array lets the reply lambda store its result; it is read right after send
        // with no looper idling, so the reply must arrive synchronously.
        ByteBuffer[] reply = new ByteBuffer[1];
        start.get().engine.getDartMessenger().send(KeepAwakePlugin.IS_ENABLED, new MessageCodec().encodeMessage(null),
                bytes -> reply[0] = bytes);
        assertNotNull(reply[0]);
        // Destroying the controller ends the activity's lifecycle before the next test starts.
        start.destroy();
    }
}
