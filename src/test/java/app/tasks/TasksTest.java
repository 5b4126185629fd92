/*
 * Tests the static helpers on Tasks. These cover ready-made finished tasks, running a callable on
 * the main looper or a given executor, and blocking await with and without a timeout. They also
 * cover the whenAll family that combines tasks, and withTimeout. Blocking calls go to one
 * background thread because await refuses the main thread. The main looper is idled or advanced by
 * hand so that posted work and timers run at known points.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    /**
     * One worker thread for await calls; shutdownNow after each test interrupts any await still
     * blocked.
     */
    private final ExecutorService background = Executors.newSingleThreadExecutor();

    @After
    public void stopBackground() {
        background.shutdownNow();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits on a background thread, as await must not run on the main thread. */
    private <T> Future<T> inBackground(Callable<T> work) {
        return background.submit(work);
    }

    @Test
    public void finishedTasksAndCallsGiveTheirOutcome() throws Exception {
        assertEquals("a", Tasks.forResult("a").getResult());
        assertTrue(Tasks.forCanceled().isCanceled());
        IOException failure = new IOException("broken");
        assertSame(failure, Tasks.forException(failure).getException());

        // Tasks.call posts its callable to the main looper, so the task stays unfinished until the
        // looper is idled.
        Task<String> called = Tasks.call(() -> "called");
        assertFalse(called.isComplete());
        idle();
        assertEquals("called", called.getResult());
        // On the direct executor the callable runs at once, and the exception it throws becomes
        // the task's failure instead of propagating.
        Task<String> thrown = Tasks.callOnExecutor(TaskExecutors.directExecutor, () -> { throw failure; });
        assertSame(failure, thrown.getException());
    }

    @Test
    public void awaitReturnsTheResultOrThrows() throws Exception {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        Future<String> waiting = inBackground(() -> Tasks.await(source.getTask()));
        // The pause lets the worker block inside await before the result is set, though it cannot
        // guarantee it. The main looper is never idled while the test waits, so await wakes
        // without any main-looper work.
        Thread.sleep(50);
        source.setResult("done");
        assertEquals("done", waiting.get(5, TimeUnit.SECONDS));

        IOException failure = new IOException("broken");
        ExecutionException thrown = assertThrows(ExecutionException.class,
                () -> inBackground(() -> Tasks.await(Tasks.forException(failure))).get(5, TimeUnit.SECONDS));
        // await throws ExecutionException around the failure, and Future.get wraps that again,
        // hence two getCause calls.
        assertSame(failure, thrown.getCause().getCause());
    }

    @Test
    public void awaitWithATimeoutThrowsWhenTheTaskIsLate() {
        Future<String> waiting = inBackground(() -> Tasks.await(new TaskCompletionSource<String>().getTask(), 10, TimeUnit.MILLISECONDS));
        ExecutionException thrown = assertThrows(ExecutionException.class, () -> waiting.get(5, TimeUnit.SECONDS));
        // The 10 ms wait ends in TimeoutException, seen here as the cause of the Future's
        // ExecutionException.
        assertTrue(thrown.getCause() instanceof TimeoutException);
    }

    @Test
    public void awaitOnTheMainThreadIsRefused() {
        assertThrows(IllegalStateException.class, () -> Tasks.await(Tasks.forResult("a")));
    }

    @Test
    public void whenAllCompletesWithTheLastTask() {
        TaskCompletionSource<String> first = new TaskCompletionSource<>();
        TaskCompletionSource<String> second = new TaskCompletionSource<>();
        Task<List<String>> results = Tasks.whenAllResult(first.getTask(), second.getTask());
        Task<List<Task<?>>> completed = Tasks.whenAllComplete(first.getTask(), second.getTask());
        first.setResult("a");
        idle();
        assertFalse(results.isComplete());
        second.setResult("b");
        idle();
        // Results come in argument order, while whenAllComplete gives the tasks themselves.
        assertEquals(List.of("a", "b"), results.getResult());
        assertEquals(List.of(first.getTask(), second.getTask()), completed.getResult());
    }

    @Test
    public void whenAllFailsWhenOneFailsAndIsCanceledWhenOneIsCanceled() {
        IOException failure = new IOException("broken");
        Task<Void> failed = Tasks.whenAll(Tasks.forResult("a"), Tasks.forException(failure), Tasks.forCanceled());
        // whenAll over finished tasks completes with no idle. The failure wins over the
        // cancellation in the same call and arrives wrapped in ExecutionException.
        assertTrue(failed.getException() instanceof ExecutionException);
        assertSame(failure, failed.getException().getCause());
        assertTrue(Tasks.whenAll(Tasks.forResult("a"), Tasks.forCanceled()).isCanceled());

        Task<List<Object>> results = Tasks.whenAllResult(Tasks.forResult("a"), Tasks.forException(failure));
        Task<List<Task<?>>> completed = Tasks.whenAllComplete(Tasks.forResult("a"), Tasks.forException(failure));
        idle();
        // whenAllResult fails with the original exception, unwrapped, while whenAllComplete still
        // succeeds though one task failed.
        assertSame(failure, results.getException());
        assertTrue(completed.isSuccessful());
        assertThrows(NullPointerException.class, () -> Tasks.whenAll(Tasks.forResult("a"), null));
    }

    @Test
    public void withTimeoutFailsOnlyWhenTheTaskIsLate() {
        TaskCompletionSource<String> late = new TaskCompletionSource<>();
        Task<String> timed = Tasks.withTimeout(late.getTask(), 2, TimeUnit.SECONDS);
        // The deadline is exactly 2000 ms: after 1999 ms nothing has fired, and one more
        // millisecond fails the task with TimeoutException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertFalse(timed.isComplete());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(timed.getException() instanceof TimeoutException);

        TaskCompletionSource<String> quick = new TaskCompletionSource<>();
        Task<String> inTime = Tasks.withTimeout(quick.getTask(), 2, TimeUnit.SECONDS);
        quick.setResult("a");
        // A result in time is kept, and the timer running out later does not replace it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("a", inTime.getResult());

        TaskCompletionSource<String> canceled = new TaskCompletionSource<>();
        Task<String> cancelTimed = Tasks.withTimeout(canceled.getTask(), 2, TimeUnit.SECONDS);
        // Canceling the source's inner task reaches the timed task as a cancellation, not a
        // timeout.
        TaskCompletionSource.getInnerTask(canceled).trySetCanceled();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(cancelTimed.isCanceled());
        assertThrows(IllegalArgumentException.class, () -> Tasks.withTimeout(quick.getTask(), 0, TimeUnit.SECONDS));
    }
}
