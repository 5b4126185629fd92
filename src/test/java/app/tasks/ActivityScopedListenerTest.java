/*
 * Checks that a listener registered with an Activity stops hearing its task once that Activity
 * stops. The first task completes while the Activity is running, and its listener fires. The
 * second completes after pause and stop, and its listener never runs.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityScopedListenerTest {
    @Test
    public void listenersScopedToAnActivityAreDroppedWhenItStops() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        List<String> events = new ArrayList<>();
        TaskCompletionSource<String> running = new TaskCompletionSource<>();
        TaskCompletionSource<String> stopped = new TaskCompletionSource<>();
        running.getTask().addOnSuccessListener(controller.get(), result -> events.add("running " + result));
        stopped.getTask().addOnCompleteListener(controller.get(), task -> events.add("stopped " + task.getResult()));
        running.setResult("a");
        // Delivery is posted to the main looper, so it is idled before the Activity stops;
        // otherwise the first event would be missed as well.
        shadowOf(Looper.getMainLooper()).idle();

        controller.pause().stop();
        stopped.setResult("b");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("running a"), events);
    }
}
