/*
 * Exercises chaining on Task. continueWith maps a finished task to a value, while continueWithTask
 * and onSuccessTask carry on with the task their function returns. Each test completes sources and
 * idles the main looper between steps, then checks how a result, a failure, a cancellation or a
 * missing task reaches the end of the chain.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContinuationTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chainsRunInOrder() {
        TaskCompletionSource<Integer> source = new TaskCompletionSource<>();
        TaskCompletionSource<String> inner = new TaskCompletionSource<>();
        // Traced: 1 becomes 2 in continueWith, which continueWithTask ignores in favour of inner.
        // The chain then waits on inner, so it is unfinished after the first idle, and "two"
        // becomes "two!" once inner is set.
        Task<String> chained = source.getTask()
                .continueWith(task -> task.getResult() + 1)
                .continueWithTask(task -> inner.getTask())
                .onSuccessTask(result -> Tasks.forResult(result + "!"));
        source.setResult(1);
        idle();
        assertTrue(!chained.isComplete());
        inner.setResult("two");
        idle();
        assertEquals("two!", chained.getResult());
    }

    @Test
    public void failurePassesDownTheChain() {
        IOException failure = new IOException("broken");
        // getResult on the failed task throws inside the first continuation, yet the end of the
        // chain holds the same IOException instance, so no step wraps it.
        Task<Object> chained = Tasks.<Integer>forException(failure)
                .continueWith(task -> task.getResult() + 1)
                .continueWithTask(task -> Tasks.forResult(task.getResult()))
                .onSuccessTask(result -> Tasks.forResult(result));
        idle();
        assertSame(failure, chained.getException());
    }

    @Test
    public void cancellationPassesDownTheChain() {
        // continueWith still ends canceled even though its function ignores the task and returns
        // 1.
        Task<Integer> viaContinueWith = Tasks.<Integer>forCanceled().continueWith(task -> 1);
        Task<Integer> viaSuccessTask = Tasks.<Integer>forCanceled().onSuccessTask(result -> Tasks.forResult(1));
        Task<Integer> viaReturnedTask = Tasks.forResult(1).onSuccessTask(result -> Tasks.forCanceled());
        idle();
        assertTrue(viaContinueWith.isCanceled());
        assertTrue(viaSuccessTask.isCanceled());
        assertTrue(viaReturnedTask.isCanceled());
    }

    @Test
    public void continuationReturningNoTaskFailsTheChain() {
        Task<Object> chained = Tasks.forResult(1).continueWithTask(task -> null);
        idle();
        assertTrue(chained.getException() instanceof NullPointerException);
    }
}
