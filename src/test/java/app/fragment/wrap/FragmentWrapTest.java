/*
 * Exercises the binder wrappers and the lifecycle host under Robolectric. The first two tests send
 * a Fragment and a plain object through asBinder and Stub.asInterface. They check that a binder in
 * the same process comes back as the local wrapper and that calls and unwraps reach the original
 * object. The third test drives a LifecycleHost before any delegate exists. It then hands a
 * RecordingDelegate over through the captured listener and checks which queued steps are replayed
 * and that later calls go straight through.
 */
package app.fragment.wrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FragmentWrapTest {
    @Test
    public void wrappedFragmentCallsReachTheFragment() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow adds the fragment synchronously, so getTag and isAdded already answer for an
        // added fragment when the wrapper is queried.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "wrapped").commitNow();

        // Resolving the binder through asInterface checks that a same-process binder yields the
        // local FragmentWrapper rather than a proxy.
        IFragmentWrapper wrapper = IFragmentWrapper.Stub.asInterface(FragmentWrapper.wrap(fragment).asBinder());
        assertTrue(wrapper instanceof FragmentWrapper);
        assertEquals("wrapped", wrapper.getTag());
        assertTrue(wrapper.isAdded());
        assertSame(activity, ObjectWrapper.unwrap(wrapper.getActivityWrapper()));
        // The fragment was added directly to the activity's manager, so it has no parent and the
        // wrapper answers null.
        assertNull(wrapper.getParentFragmentWrapper());
        wrapper.setRetainInstance(true);
        assertTrue(fragment.getRetainInstance());
    }

    @Test
    public void wrappedObjectUnwrapsToItselfAndAForeignOneIsRefused() {
        Object object = new Object();
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(ObjectWrapper.wrap(object).asBinder());
        assertSame(object, ObjectWrapper.unwrap(wrapper));
        // A proxy around a bare Binder is not backed by any ObjectWrapper, so unwrap refuses it
        // with IllegalArgumentException.
        IObjectWrapper foreign = new ObjectWrapperProxy(new android.os.Binder());
        assertThrows(IllegalArgumentException.class, () -> ObjectWrapper.unwrap(foreign));
    }

    /**
     * Delegate that logs each lifecycle call by name, so the replay order can be compared as a
     * list; onCreateView returns the view it was built with.
     */
    static final class RecordingDelegate implements LifecycleDelegate {
        final List<String> calls = new ArrayList<>();
        final View view;

        RecordingDelegate(View view) {
            this.view = view;
        }

        @Override public void onActivityCreated() { calls.add("activityCreated"); }
        @Override public void onCreate(Bundle savedState) { calls.add("create"); }
        @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
            calls.add("createView");
            return view;
        }
        @Override public void onDestroy() { calls.add("destroy"); }
        @Override public void onInflate(Activity activity, Bundle savedState, Bundle persistentState) { calls.add("inflate"); }
        @Override public void onLowMemory() { calls.add("lowMemory"); }
        @Override public void onPause() { calls.add("pause"); }
        @Override public void onResume() { calls.add("resume"); }
        @Override public void onSaveInstanceState(Bundle outState) { calls.add("save"); }
        @Override public void onStart() { calls.add("start"); }
        @Override public void onStop() { calls.add("stop"); }
    }

    /**
     * Host whose createDelegate only keeps the listener, so no delegate exists until the test
     * calls dispatch itself.
     */
    static final class LateHost extends LifecycleHost {
        StateChangeListener listener;

        @Override
        protected void createDelegate(StateChangeListener listener) {
            this.listener = listener;
        }
    }

    @Test
    public void stepsQueuedBeforeTheDelegateReplayInOrderAndUndoneOnesAreDropped() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LateHost host = new LateHost();
        host.onCreate(null);
        FrameLayout container = (FrameLayout) host.onCreateView(LayoutInflater.from(activity), null, null);
        host.onStart();
        host.onResume();
        // Resume followed by pause cancel out: the replay expected below holds create, createView
        // and start, but neither resume nor pause.
        host.onPause();

        View view = new View(activity);
        RecordingDelegate delegate = new RecordingDelegate(view);
        host.listener.dispatch(delegate);
        assertEquals(List.of("create", "createView", "start"), delegate.calls);
        // Once the delegate arrives, its view becomes the first child of the container that
        // onCreateView returned earlier.
        assertSame(view, container.getChildAt(0));

        host.onResume();
        host.onStop();
        // After dispatch the host forwards calls directly, so resume and stop are appended in call
        // order.
        assertEquals(List.of("create", "createView", "start", "resume", "stop"), delegate.calls);
    }
}
