/*
 * Forwards lifecycle calls to a LifecycleDelegate that a subclass creates, possibly later. While
 * no delegate exists, each creating call is queued and asks createDelegate again, with one
 * PendingActionDispatcher as the listener. The teardown calls instead prune queued steps whose
 * state is at or past a threshold. The static accessors are how other classes read and change the
 * delegate, the queue and the dispatcher.
 */
package app.fragment.wrap;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Passes a host's lifecycle on to a delegate that is created later: until createDelegate hands
 * the delegate to its listener, each call is queued as a LifecycleStep and replayed in order then.
 */
public abstract class LifecycleHost {
    private LifecycleDelegate delegate;
    /**
     * Queued steps in call order; only this class and holders of getPendingActions change it.
     */
    private final LinkedList<LifecycleStep> pendingActions = new LinkedList<>();
    private StateChangeListener pendingActionDispatcher;

    /** Creates the delegate and passes it to listener.dispatch, now or later. */
    protected abstract void createDelegate(StateChangeListener listener);

    public static LifecycleDelegate getDelegate(LifecycleHost host) {
        return host.delegate;
    }

    public static void setDelegate(LifecycleHost host, LifecycleDelegate delegate) {
        host.delegate = delegate;
    }

    public static LinkedList<LifecycleStep> getPendingActions(LifecycleHost host) {
        return host.pendingActions;
    }

    public static void setPendingActionDispatcher(LifecycleHost host, StateChangeListener dispatcher) {
        host.pendingActionDispatcher = dispatcher;
    }

    public void onInflate(Activity activity, Bundle savedState, Bundle persistentState) {
        run(new OnInflateStep(this, activity, savedState, persistentState));
    }

    public void onCreate(Bundle savedState) {
        run(new OnCreateStep(this, savedState));
    }

    /** The delegate's view goes into the returned container once the delegate exists. */
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        // The container is returned at once, so the host has a view even before the delegate
        // exists.
        FrameLayout container = new FrameLayout(inflater.getContext());
        run(new OnCreateViewStep(this, container, inflater, parent, savedState));
        return container;
    }

    public void onStart() {
        run(new OnStartStep(this));
    }

    public void onResume() {
        run(new OnResumeStep(this));
    }

    public void onPause() {
        if (delegate != null) {
            delegate.onPause();
        } else {
            // Without a delegate nothing has run yet, so only the queue changes: onPause drops
            // steps with getState 5 or more, onStop 4 or more, and onDestroy 1 or more.
            dropStepsFrom(5);
        }
    }

    public void onStop() {
        if (delegate != null) {
            delegate.onStop();
        } else {
            dropStepsFrom(4);
        }
    }

    public void onDestroy() {
        if (delegate != null) {
            delegate.onDestroy();
        } else {
            dropStepsFrom(1);
        }
    }

    private void run(LifecycleStep step) {
        if (delegate != null) {
            step.run(delegate);
            return;
        }
        pendingActions.add(step);
        // One dispatcher is made and reused, so every createDelegate call made while waiting gets
        // the same listener.
        if (pendingActionDispatcher == null) {
            pendingActionDispatcher = new PendingActionDispatcher(this);
        }
        // Runs on every queued call until a delegate is set, so a subclass may see several
        // requests before one delivers a delegate.
        createDelegate(pendingActionDispatcher);
    }

    /** A step whose state was undone before the delegate came is not replayed. */
    private void dropStepsFrom(int state) {
        for (Iterator<LifecycleStep> it = pendingActions.iterator(); it.hasNext(); ) {
            // For example, with steps of states 1, 2 and 5 queued, dropStepsFrom(4) keeps the
            // first two.
            if (it.next().getState() >= state) {
                it.remove();
            }
        }
    }
}
