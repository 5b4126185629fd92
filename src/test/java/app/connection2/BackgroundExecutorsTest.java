/*
 * Checks that the background executor runs tasks one at a time, in order, on a thread named
 * CallbackExecutor. It also checks that a ConnectionManager obtained afterwards posts to
 * ServiceConnectionManager's handler thread rather than the main looper. The After method resets
 * the static handlerStarted flag and shared manager, so later tests bind on the main looper again.
 */
package app.connection2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundExecutorsTest {
    @After
    public void restoreTheMainLooperForLaterBindings() {
        ServiceConnectionManager.handlerStarted = false;
        ServiceConnectionManager.sharedManager = null;
    }

    @Test
    public void callbacksRunOneAtATimeInOrderAndBindingsMoveToTheHandlerThread() throws Exception {
        // Cleared so getInstance below builds a new manager instead of returning one created with
        // an earlier looper.
        ServiceConnectionManager.sharedManager = null;
        ExecutorService executor = BackgroundExecutors.getBackgroundExecutor();
        List<String> runs = Collections.synchronizedList(new ArrayList<>());
        // The first task blocks on this latch until countDown. If tasks ran in parallel, "second"
        // could be added before "first".
        CountDownLatch release = new CountDownLatch(1);

        executor.execute(() -> {
            try {
                release.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            runs.add("first on " + Thread.currentThread().getName());
        });
        executor.execute(() -> runs.add("second on " + Thread.currentThread().getName()));
        release.countDown();
        // An empty task submitted last and awaited for up to 5 seconds acts as a barrier. With a
        // single thread, its completion means both earlier tasks are done.
        executor.submit(() -> { }).get(5, TimeUnit.SECONDS);

        assertEquals(List.of("first on CallbackExecutor", "second on CallbackExecutor"), runs);
        ConnectionManager manager = (ConnectionManager) ServiceConnectionManager.getInstance(RuntimeEnvironment.getApplication());
        assertSame(ServiceConnectionManager.getHandlerThread().getLooper(), ConnectionManager.getHandler(manager).getLooper());
    }
}
