/*
 * Tests the pending-result machinery: StatusPendingResult delivery through await, callbacks and
 * timeouts, cancellation, the immediate results from PendingResults, a Batch of several results,
 * and turning a pending result into a Task. await blocks the calling thread. Callbacks are posted
 * to the looper the result was built with, so tests idle the Robolectric main looper before they
 * check delivered. Most tests end by checking what reached the shared delivered list.
 */
package api.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.connection.StatusPendingResult;
import app.tasks.Task;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PendingResultTest {
    /**
     * Collects every Status handed to a callback or listener; JUnit makes a new test instance per
     * method, so it starts empty in each test.
     */
    private final List<Status> delivered = new ArrayList<>();

    @Test
    public void resultSetOnAnotherThreadReachesAwaitAndTheCallbackOnTheLooper() throws Exception {
        StatusPendingResult pending = new StatusPendingResult(Looper.getMainLooper());
        pending.setResultCallback(result -> delivered.add((Status) result));
        Status status = new Status(0, "done");
        // The result is set on another thread while await blocks this one, so await has to wake
        // when the other thread sets it.
        Thread setter = new Thread(() -> pending.setResult(status));
        setter.start();

        assertSame(status, pending.await());
        setter.join();
        // await has already returned, but the callback is posted to the main looper and has not
        // run yet, because this thread has not idled it.
        assertTrue(delivered.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(status), delivered);
        // A pending result takes one result only; a second setResult throws.
        assertThrows(IllegalStateException.class, () -> pending.setResult(status));
    }

    @Test
    public void timeoutAndCancelGiveTheirFailureStatuses() {
        StatusPendingResult late = new StatusPendingResult(Looper.getMainLooper());
        // Nothing ever sets this result, so the 10 ms await ends with a TIMEOUT Status as its
        // return value and does not throw.
        assertEquals(StatusCodes.TIMEOUT, ((Status) late.await(10, TimeUnit.MILLISECONDS)).getStatusCode());

        StatusPendingResult waiting = new StatusPendingResult(Looper.getMainLooper());
        waiting.setResultCallbackWithTimeout(result -> delivered.add((Status) result), 1, TimeUnit.SECONDS);
        // Idling the looper 2 s of fake time passes the 1 s timeout, so the callback fires with a
        // TIMEOUT Status.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(StatusCodes.TIMEOUT, delivered.get(0).getStatusCode());

        StatusPendingResult canceled = new StatusPendingResult(Looper.getMainLooper());
        canceled.setResultCallback(result -> delivered.add((Status) result));
        canceled.setStatusListener(delivered::add);
        canceled.cancel();
        canceled.setResult(Status.RESULT_SUCCESS);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(canceled.isCanceled());
        // delivered already holds the TIMEOUT Status from above, so a size of 2 means cancel added
        // exactly one Status, that one canceled, and the setResult after cancel added nothing.
        assertEquals(2, delivered.size());
        assertTrue(delivered.get(1).isCanceled());
    }

    @Test
    public void aResultAlreadyReadIsNotReleasedByALaterCancel() {
        final boolean[] released = {false};
        // A result that records whether release was called, so the test can tell whether cancel
        // frees a result the caller already received.
        class HeldResult implements Result, Releasable {
            @Override
            public Status getStatus() {
                return Status.RESULT_SUCCESS;
            }

            @Override
            public void release() {
                released[0] = true;
            }
        }
        StatusPendingResult pending = new StatusPendingResult(Looper.getMainLooper());
        HeldResult held = new HeldResult();
        pending.setResult(held);

        assertSame(held, pending.await());
        // The result was already read through await, so cancel must not release it.
        pending.cancel();
        assertFalse(released[0]);
    }

    @Test
    public void immediateResultsAreWhatTheirNamesSay() {
        Status failure = new Status(8, "broken");
        // immediateStatus returns a result that is already set, so await returns the same instance
        // without blocking.
        assertSame(failure, PendingResults.immediateStatus(failure).await());

        Status canceled = new Status(StatusCodes.CANCELED);
        PendingResult<Status> constant = PendingResults.immediateCanceled(canceled);
        assertTrue(constant.isCanceled());
        assertSame(canceled, constant.await());
        // immediateCanceled takes only a Status with the CANCELED code; a failure with code 8 is
        // refused.
        assertThrows(IllegalArgumentException.class, () -> PendingResults.immediateCanceled(failure));

        TrackedPendingResult<Status> tracked = PendingResults.immediateTransformable(Status.RESULT_SUCCESS);
        // The transformable immediate result is done at once and holds the given Status.
        assertTrue(tracked.isDone2());
        assertSame(Status.RESULT_SUCCESS, tracked.getResult());
        // FailedPendingResult refuses a successful Status.
        assertThrows(IllegalArgumentException.class, () -> new app.connection.FailedPendingResult<>(Status.RESULT_SUCCESS));
    }

    @Test
    public void batchCompletesWhenEveryResultHasReportedAndFailsIfOneFailed() {
        StatusPendingResult first = new StatusPendingResult(Looper.getMainLooper());
        StatusPendingResult second = new StatusPendingResult(Looper.getMainLooper());
        // Each add returns a token that later picks that member's result out of the BatchResult.
        Batch.BatchBuilder builder = new Batch.BatchBuilder(null);
        BatchResultToken<Status> firstToken = builder.add(first);
        BatchResultToken<Status> secondToken = builder.add(second);
        Batch batch = builder.build();

        first.setResult(Status.RESULT_SUCCESS);
        // Only one of the two members has a result, so the batch is not ready yet.
        assertTrue(!batch.isReady());
        second.setResult(new Status(8));
        BatchResult result = batch.await();
        // One member failed with code 8, so the batch as a whole reports ERROR. Each member's own
        // Status can still be read through its token.
        assertEquals(StatusCodes.ERROR, result.getStatus().getStatusCode());
        assertSame(Status.RESULT_SUCCESS, result.take(firstToken));
        assertEquals(8, result.take(secondToken).getStatusCode());
        // A token made by hand with id 2 matches neither token the builder gave out, so take
        // refuses it.
        assertThrows(IllegalArgumentException.class, () -> result.take(new BatchResultToken<>(2)));
    }

    @Test
    public void pendingResultBecomesATask() {
        StatusPendingResult succeeding = new StatusPendingResult(Looper.getMainLooper());
        // executeWithTransform puts the function's output into the Task on success; executeVoid
        // below turns a failed Status into an ApiException carrying it.
        Task<String> mapped = app.connection2.PendingResults.executeWithTransform(succeeding, result -> "got " + result.getStatus().statusMessage);
        StatusPendingResult failing = new StatusPendingResult(Looper.getMainLooper());
        Task<Void> plain = app.connection2.PendingResults.executeVoid(failing);
        // Neither result is set yet, so the mapped task cannot be complete.
        assertTrue(!mapped.isComplete());

        succeeding.setResult(new Status(0, "home"));
        failing.setResult(new Status(StatusCodes.NETWORK_ERROR));
        // No looper idling happens between setResult and these reads, so both tasks are complete
        // as soon as their results are set.
        assertEquals("got home", mapped.getResult());
        assertEquals(StatusCodes.NETWORK_ERROR, ((ApiException) plain.getException()).getStatus().getStatusCode());
    }
}
