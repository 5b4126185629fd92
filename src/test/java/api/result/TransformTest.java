/*
 * Tests a chained transform: a ResultTransform is attached with then, a callback waits at the end
 * of the chain, and only then is the source result set. The transform runs on the executor from
 * TransformExecutorHolder, and its output comes back on the main looper. runTransforms drives both
 * in order. outcomes records one string per final delivery.
 */
package api.result;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.connection.StatusPendingResult;
import app.connection.TransformExecutorHolder;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TransformTest {
    /**
     * One entry per final callback, in the order they arrive; the assertions compare the whole
     * list.
     */
    private final List<String> outcomes = new ArrayList<>();

    /** The API client that the pending result belongs to, with no APIs. */
    private final GoogleApiClient client = new GoogleApiClient.Builder(RuntimeEnvironment.getApplication()).build();

    /**
     * Records successes by message and failures by code, so the expected list shows which branch
     * ran and with what.
     */
    private final ResultCallbacks<Status> finalCallbacks = new ResultCallbacks<Status>() {
        @Override
        public void onSuccess(Status status) {
            outcomes.add("success " + status.statusMessage);
        }

        @Override
        public void onFailure(Status status) {
            outcomes.add("failure " + status.getStatusCode());
        }
    };

    /**
     * Turns an empty message into a DEVELOPER_ERROR failure and any other message into a new
     * success whose message is "seen " followed by the old one; "home" becomes "seen home".
     */
    private final ResultTransform<Status, Status> describe = new ResultTransform<Status, Status>() {
        @Override
        public PendingResult<Status> transform(Status status) {
            if (status.statusMessage.isEmpty()) {
                return failedResult(new Status(StatusCodes.DEVELOPER_ERROR));
            }
            return PendingResults.immediateStatus(new Status(0, "seen " + status.statusMessage));
        }
    };

    /** Runs the main looper, lets the transform thread finish what it was handed, runs the looper again. */
    private static void runTransforms() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        // Waiting on an empty task drains work queued ahead of it if the executor runs its tasks
        // one at a time in order. The 30 s limit turns a stuck transform into a test failure
        // instead of a hang.
        TransformExecutorHolder.getExecutor().submit(() -> { }).get(30, TimeUnit.SECONDS);
        // The transform's result is delivered back through the main looper, so the looper is idled
        // a second time.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void transformChainGivesTheTransformedResult() throws Exception {
        StatusPendingResult pending = new StatusPendingResult(client);
        pending.then(describe).setResultCallback(finalCallbacks);
        pending.setResult(new Status(0, "home"));
        runTransforms();
        assertEquals(List.of("success seen home"), outcomes);
    }

    @Test
    public void failuresPassDownTheChain() throws Exception {
        StatusPendingResult failed = new StatusPendingResult(client);
        failed.then(describe).setResultCallback(finalCallbacks);
        failed.setResult(new Status(StatusCodes.NETWORK_ERROR));
        runTransforms();

        StatusPendingResult refused = new StatusPendingResult(client);
        refused.then(describe).setResultCallback(finalCallbacks);
        refused.setResult(new Status(0, ""));
        runTransforms();
        // "failure 7" is the NETWORK_ERROR passed down the chain; "failure 10" is the
        // DEVELOPER_ERROR that describe returned for the empty message.
        assertEquals(List.of("failure 7", "failure 10"), outcomes);
    }
}
