/*
 * Attaches one invisible platform Fragment to an Activity and relays its lifecycle to
 * LifecycleCallbacks stored by tag. getFragment finds or adds that fragment and caches it weakly
 * per activity. addCallback stores a callback and, if the fragment is already created, posts a
 * LifecycleRunnable to the main thread to bring it up to date. Each lifecycle method sets state
 * before notifying the callbacks, so a callback that reads the fragment sees the new state. Saved
 * state is split by tag: onSaveInstanceState writes one sub-bundle per tag, and onCreate gives
 * each callback its own.
 */
package app.connection;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.util.ArrayMap;
import app.handler.MainHandler;

/**
 * Headless fragment that forwards each lifecycle event of its Activity to every callback
 * registered under a tag, and records how far the lifecycle has gone.
 */
public final class LifecycleFragmentImpl extends Fragment implements LifecycleFragment {
    /**
     * Both the activity key and the fragment value are held weakly, so this cache keeps neither
     * alive.
     */
    public static final WeakHashMap<Activity, WeakReference<LifecycleFragmentImpl>> fragmentsByActivity =
            new WeakHashMap<Activity, WeakReference<LifecycleFragmentImpl>>();
    // Maps from Tag -> LifecycleCallback.
    public final Map<String, LifecycleCallback> callbacksByTag =
            Collections.synchronizedMap(new ArrayMap<String, LifecycleCallback>());
    // Saved state from onCreate, read again for callbacks added later.
    @Nullable
    public Bundle savedBundle;
    /**
     * Current state of the Fragment as set by its lifecycle methods: 0 - not created
     * 1 - created 2 - started 3 - resumed 4 - stopped 5 - destroyed
     */
    public int state = 0;

    /**
     * Returns one fragment per activity. It tries the cached fragment first, then the one found
     * under the tag, and adds a new one only when neither is usable.
     */
    public static LifecycleFragmentImpl getFragment(Activity activity) {
        LifecycleFragmentImpl fragment;
        WeakReference<LifecycleFragmentImpl> reference = fragmentsByActivity.get(activity);
        // A cleared reference means the fragment was collected, and the lookup falls through to
        // the fragment manager.
        if (reference != null) {
            fragment = reference.get();
            if (fragment != null) {
                return fragment;
            }
        }
        // A ClassCastException here means some other fragment class already holds the tag.
        try {
            // findFragmentByTag returns null when no fragment has the tag, which leads to the add
            // branch below.
            fragment = (LifecycleFragmentImpl) activity.getFragmentManager()
                    .findFragmentByTag("LifecycleFragmentImpl");
        } catch (ClassCastException e) {
            throw new IllegalStateException("Fragment with tag LifecycleFragmentImpl is not a LifecycleFragmentImpl", e);
        }
        // A fragment that is being removed is not reused. A new one is added instead, and
        // commitAllowingStateLoss lets this run even after the activity has saved its state.
        if (fragment == null || fragment.isRemoving()) {
            // The new fragment stays in state 0 until its onCreate runs, so callbacks added before
            // then are not replayed; they get onCreate with the others.
            fragment = new LifecycleFragmentImpl();
            // The commit runs later, so findFragmentByTag would not see this fragment yet; the
            // cache entry written below is what stops a second call from adding another one.
            activity.getFragmentManager()
                    .beginTransaction()
                    .add(fragment, "LifecycleFragmentImpl")
                    .commitAllowingStateLoss();
        }
        // Replaces any cleared or stale reference for this activity with the fragment about to be
        // returned.
        fragmentsByActivity.put(activity, new WeakReference<LifecycleFragmentImpl>(fragment));
        return fragment;
    }

    /**
     * Returns the raw state number, from 0 to 5.
     */
    public static int getState(LifecycleFragmentImpl fragment) {
        return fragment.state;
    }

    /**
     * Null before onCreate, and also null when onCreate got no saved state.
     */
    public static Bundle getSavedBundle(LifecycleFragmentImpl fragment) {
        return fragment.savedBundle;
    }

    @Override
    public final boolean isConnected() {
        // True from onCreate on, including after stop or destroy, because state never goes back to
        // 0.
        return state > 0;
    }

    @Override
    public final boolean isStarted() {
        // True for started, resumed, stopped and destroyed (state 2 to 5).
        return state >= 2;
    }

    @Override
    public final void addCallback(String tag, @NonNull LifecycleCallback callback) {
        // Tags are unique per fragment. A second add under the same tag throws rather than
        // replacing the first callback.
        if (callbacksByTag.containsKey(tag)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
        }
        callbacksByTag.put(tag, callback);
        // A callback added after onCreate has missed earlier events. They are replayed later on
        // the main thread, using the state at the time the runnable runs.
        if (state > 0) {
            // Every post goes to the main looper, so the replay runs on the main thread even when
            // addCallback is called from another thread.
            MainHandler handler = new MainHandler(Looper.getMainLooper());
            handler.post(new LifecycleRunnable(this, callback, tag));
        }
    }

    @Nullable
    @Override
    public final <T extends LifecycleCallback> T getCallback(String tag, Class<T> cls) {
        // Returns null when no callback has the tag, and throws ClassCastException when the stored
        // callback is not of cls.
        return cls.cast(callbacksByTag.get(tag));
    }

    /**
     * Returns the same value as getActivity, under the interface's name; it is null while the
     * fragment is not attached.
     */
    @Override
    @Nullable
    public final Activity getActivity2() {
        return getActivity();
    }

    /**
     * The fragment's own dump comes first, then each callback's dump with the same prefix and
     * writer.
     */
    @Override
    public final void dump(String prefix, @Nullable FileDescriptor fd, PrintWriter writer, @Nullable String[] args) {
        super.dump(prefix, fd, writer, args);
        for (LifecycleCallback lifecycleCallback : callbacksByTag.values()) {
            lifecycleCallback.dump(prefix, fd, writer, args);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every callback receives every result, whatever the requestCode.
        for (LifecycleCallback lifecycleCallback : callbacksByTag.values()) {
            lifecycleCallback.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * state is set before the callbacks run, so a callback added during one of them is queued for
     * replay, because state is already above 0.
     */
    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        state = 1;
        this.savedBundle = bundle;
        // Each callback gets only the sub-bundle saved under its own tag, or null on a fresh
        // start.
        for (Map.Entry<String, LifecycleCallback> entry : callbacksByTag.entrySet()) {
            // For example, a callback stored under tag "t" receives bundle.getBundle("t"), which
            // is null if nothing was saved under "t".
            entry.getValue().onCreate(bundle != null ? bundle.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Set before the callbacks run, so they see state 5, which nothing changes afterwards.
        state = 5;
        for (LifecycleCallback lifecycleCallback : callbacksByTag.values()) {
            lifecycleCallback.onDestroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Set before the callbacks run, so they already see the resumed state.
        state = 3;
        for (LifecycleCallback lifecycleCallback : callbacksByTag.values()) {
            lifecycleCallback.onResume();
        }
    }

    /**
     * A tag whose callback writes nothing still gets an empty bundle, so after a restore its
     * onCreate receives that empty bundle, not null.
     */
    @Override
    public final void onSaveInstanceState(Bundle outBundle) {
        super.onSaveInstanceState(outBundle);
        // Each callback writes into its own new bundle, stored under its tag, which is the key
        // onCreate reads back.
        if (outBundle != null) {
            for (Map.Entry<String, LifecycleCallback> entry : callbacksByTag.entrySet()) {
                Bundle bundle = new Bundle();
                entry.getValue().onSaveInstanceState(bundle);
                outBundle.putBundle(entry.getKey(), bundle);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // A restart after stop sets 2 again, so state can run 2, 3, 4, then 2 again.
        state = 2;
        for (LifecycleCallback lifecycleCallback : callbacksByTag.values()) {
            lifecycleCallback.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Set before the callbacks run; a later onStart moves state back to 2.
        state = 4;
        for (LifecycleCallback lifecycleCallback : callbacksByTag.values()) {
            lifecycleCallback.onStop();
        }
    }
}
