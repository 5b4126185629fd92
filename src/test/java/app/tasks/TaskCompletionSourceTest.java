/*
 * Tests completing a task through TaskCompletionSource and CompletableTask, and how listeners hear
 * about it. listen() attaches one listener of each kind without an executor, each appending a line
 * to the shared events list, so one assertion on that list checks which listeners ran and in what
 * order.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.DuplicateTaskCompletionException;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskCompletionSourceTest {
    private final List<String> events = new ArrayList<>();

    private void listen(Task<String> task) {
        // The success line ends with whether the listener ran on the main looper's thread.
        task.addOnSuccessListener(result -> events.add("success " + result + " " + (Looper.myLooper() == Looper.getMainLooper())));
        task.addOnFailureListener(e -> events.add("failure " + e.getMessage()));
        task.addOnCanceledListener(() -> events.add("canceled"));
        task.addOnCompleteListener(done -> events.add("complete " + done.isSuccessful()));
    }

    @Test
    public void resultReachesListenersOnTheMainThreadOnce() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        listen(source.getTask());
        source.setResult("a");
        // Listeners given no executor are not called inside setResult; they run only when the main
        // looper is idled.
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The success listener runs before the complete listener, and the failure and canceled
        // listeners stay silent.
        assertEquals(List.of("success a true", "complete true"), events);

        // A result, once set, cannot be replaced: trySetResult reports false, setException throws,
        // and "a" stays.
        assertFalse(source.trySetResult("b"));
        assertThrows(DuplicateTaskCompletionException.class, () -> source.setException(new IOException("late")));
        assertEquals("a", source.getTask().getResult());
    }

    @Test
    public void exceptionReachesFailureListenersAndGetResult() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        IOException failure = new IOException("broken");
        source.setException(failure);
        // Listeners added after the task has already failed are still called when the looper runs.
        listen(source.getTask());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("failure broken", "complete false"), events);

        // getResult wraps the failure, while getResult with a matching exception class rethrows
        // the very same instance.
        RuntimeExecutionException wrapped = assertThrows(RuntimeExecutionException.class, () -> source.getTask().getResult());
        assertSame(failure, wrapped.getCause());
        assertSame(failure, assertThrows(IOException.class, () -> source.getTask().getResult(IOException.class)));
        // The duplicate-completion error carries the failure that completed the task first.
        DuplicateTaskCompletionException duplicate = assertThrows(DuplicateTaskCompletionException.class, () -> source.setResult("x"));
        assertSame(failure, duplicate.getCause());
    }

    @Test
    public void cancellationReachesCanceledListenersOnTheGivenExecutor() {
        CompletableTask<String> task = new CompletableTask<>();
        // With the direct executor the canceled listener runs inside trySetCanceled itself, with
        // no looper idle.
        task.addOnCanceledListener(TaskExecutors.directExecutor, () -> events.add("canceled direct"));
        assertTrue(task.trySetCanceled());
        assertEquals(List.of("canceled direct"), events);
        assertFalse(task.trySetCanceled());
        assertThrows(CancellationException.class, task::getResult);
    }

    @Test
    public void getResultOfAnUnfinishedTaskIsRefused() {
        // A task with no outcome yet refuses getResult rather than returning null.
        assertThrows(IllegalStateException.class, () -> new TaskCompletionSource<String>().getTask().getResult());
    }
}
