/*
 * Checks that completing a TaskSource cancels its TaskHandle token and what is built on it: a
 * callback added to the token runs exactly once, and a TaskCompletionSource created with the token
 * becomes canceled, so a later trySetResult is refused.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CancellationTokenTest {
    @Test
    public void cancelingTheSourceRunsCallbacksAndCancelsTasksBuiltOnIt() {
        TaskSource tokenSource = new TaskSource();
        TaskHandle token = tokenSource.getTask();
        AtomicInteger callbacks = new AtomicInteger();
        token.addCallback(callbacks::incrementAndGet);
        TaskCompletionSource<String> source = new TaskCompletionSource<>(token);
        assertFalse(token.isComplete());

        tokenSource.complete();
        // Idling lets anything posted to the main looper run before the token, the count and the
        // task are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(token.isComplete());
        assertEquals(1, callbacks.get());
        assertTrue(source.getTask().isCanceled());
        assertFalse(source.trySetResult("late"));
    }
}
