/*
 * Checks that LifecycleCallback.getFragment attaches one lifecycle fragment per activity:
 * SupportLifecycleFragment for a FragmentActivity and LifecycleFragmentImpl for a plain Activity.
 * It also checks that a callback registered under a tag receives lifecycle events and activity
 * results. Recording logs every call as a string, so tests can compare whole sequences. A callback
 * added after the activity has already resumed still sees create, start and resume once the main
 * looper is idled, followed by stop and destroy. ActivityHelper's posted work runs only at the
 * first stop.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleCallbackTest {
    /**
     * Each override appends one word. onActivityResult appends both codes, so "result 1 -1" means
     * request 1 with RESULT_OK, which is -1. onPause is not overridden, so pausing records
     * nothing.
     */
    static final class Recording extends LifecycleCallback {
        final List<String> events = new ArrayList<>();

        Recording(LifecycleFragment fragment) {
            super(fragment);
        }

        @Override public void onCreate(android.os.Bundle savedInstanceState) { events.add("create"); }
        @Override public void onStart() { events.add("start"); }
        @Override public void onResume() { events.add("resume"); }
        @Override public void onStop() { events.add("stop"); }
        @Override public void onDestroy() { events.add("destroy"); }
        @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
            events.add("result " + requestCode + " " + resultCode);
        }
    }

    /**
     * Registers the callback only after setup() has resumed the activity, then idles so the
     * catch-up events reach it. It checks that getCallback returns the same instance for that tag
     * and type, then tears the activity down. The returned list is the callback's live list,
     * already filled by stop and destroy.
     */
    private static List<String> addLateAndFinish(ActivityController<? extends Activity> controller) {
        LifecycleFragment fragment = LifecycleCallback.getFragment(controller.get());
        Recording callback = new Recording(fragment);
        fragment.addCallback("recording", callback);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(callback, fragment.getCallback("recording", Recording.class));
        controller.pause().stop().destroy();
        return callback.events;
    }

    @Test
    public void callbackOfAStartedFragmentActivitySeesEveryEventInOrder() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        assertTrue(LifecycleCallback.getFragment(controller.get()) instanceof SupportLifecycleFragment);
        // No "pause" entry appears between "resume" and "stop" because Recording does not override
        // onPause.
        assertEquals(List.of("create", "start", "resume", "stop", "destroy"), addLateAndFinish(controller));
    }

    @Test
    public void callbackOfAStartedPlatformActivitySeesEveryEventInOrder() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(LifecycleCallback.getFragment(controller.get()) instanceof LifecycleFragmentImpl);
        assertEquals(List.of("create", "start", "resume", "stop", "destroy"), addLateAndFinish(controller));
    }

    @Test
    public void oneFragmentPerActivityAndOneCallbackPerTag() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
        // A second lookup on the same activity returns the existing fragment instead of attaching
        // another one.
        assertSame(fragment, LifecycleCallback.getFragment(activity));
        fragment.addCallback("tag", new Recording(fragment));
        // A different object under a tag already in use is still refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> fragment.addCallback("tag", new Recording(fragment)));
    }

    @Test
    public void activityResultsReachTheCallbacks() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        SupportLifecycleFragment fragment = (SupportLifecycleFragment) LifecycleCallback.getFragment(controller.get());
        Recording callback = new Recording(fragment);
        fragment.addCallback("recording", callback);
        shadowOf(Looper.getMainLooper()).idle();
        // The result is delivered to the activity, not to the fragment, so it must be routed on to
        // the callbacks. Only the last entry is checked, because the list already holds the
        // catch-up lifecycle events.
        fragment.startActivityForResult(new Intent("resolve"), 1);
        shadowOf(controller.get()).receiveResult(
                shadowOf(controller.get()).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals("result 1 -1", callback.events.get(callback.events.size() - 1));
    }

    @Test
    public void runOnStopCallbackRunsItsWorkOnceWhenTheActivityStops() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        List<String> runs = new ArrayList<>();
        // post returns the helper itself, which lets the two tasks be queued in order with a
        // chained call.
        ActivityHelper.forActivity(controller.get()).post(() -> runs.add("a")).post(() -> runs.add("b"));
        shadowOf(Looper.getMainLooper()).idle();
        // Idling the looper does not run the posted work; it waits for the activity to stop.
        assertEquals(List.of(), runs);
        controller.pause().stop();
        assertEquals(List.of("a", "b"), runs);
        // A second full cycle ends in another stop, yet nothing new runs, so each posted task runs
        // once.
        controller.start().resume().pause().stop();
        assertEquals(List.of("a", "b"), runs);
    }
}
