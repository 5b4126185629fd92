/*
 * Checks ListenerHolder as built by ListenerHolders. Notifications run on the looper the holder
 * was created with. After clear() the holder has no key and passes later notifiers to
 * onNotifyListenerFailed instead of the listener. The Recorder notifier appends its value to the
 * list listener and remembers which looper ran it.
 */
package com.google.android.gms.common.api.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.HandlerThread;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListenerHolderTest {
    /** Records what it is notified of, and on which looper. */
    static final class Recorder implements ListenerHolder.Notifier<List<String>> {
        final String value;
        Looper looper;
        boolean failed;

        Recorder(String value) {
            this.value = value;
        }

        @Override
        public void notifyListener(List<String> listener) {
            // Looper.myLooper() here shows which thread delivered the notification.
            looper = Looper.myLooper();
            listener.add(value);
        }

        @Override
        public void onNotifyListenerFailed() {
            failed = true;
        }
    }

    @Test
    public void notifiesOnItsLooperUntilCleared() {
        // A separate looper thread shows that delivery follows the holder's looper, not the
        // caller's.
        HandlerThread thread = new HandlerThread("listener");
        thread.start();
        List<String> listener = new ArrayList<>();
        ListenerHolder<List<String>> holder = ListenerHolders.createListenerHolder(listener, thread.getLooper(), "tag");
        assertEquals(ListenerHolders.createListenerKey(listener, "tag"), holder.getListenerKey());

        Recorder first = new Recorder("a");
        holder.notifyListener(first);
        // Nothing is delivered until that looper is idled.
        shadowOf(thread.getLooper()).idle();
        assertEquals(List.of("a"), listener);
        assertEquals(thread.getLooper(), first.looper);

        holder.clear();
        assertNull(holder.getListenerKey());
        Recorder late = new Recorder("b");
        // After clear() the notifier never touches the listener and is only marked failed.
        holder.notifyListener(late);
        shadowOf(thread.getLooper()).idle();
        assertEquals(List.of("a"), listener);
        assertEquals(true, late.failed);
        // Quits the looper thread so it does not outlive the test.
        thread.quit();
    }
}
