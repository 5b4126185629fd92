/*
 * Hosts LifecycleCallback instances in a headless support fragment attached to a FragmentActivity,
 * and forwards each fragment lifecycle event to every callback registered under a tag. getFragment
 * reuses one fragment per activity: it checks a weak cache first, then the fragment manager, and
 * adds a new fragment when neither has a live one. The state field records the last event seen,
 * which addCallback uses to replay missed events to late callbacks. Saved state is split per tag,
 * so each callback restores only its own bundle.
 */
package app.connection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
 * Counterpart of LifecycleFragmentImpl for FragmentActivity. It keeps the same tag-keyed fan-out and
 * the same state numbers, and replays missed events through LifecycleCallbackRunnable.
 */
public final class SupportLifecycleFragment extends Fragment implements LifecycleFragment {
    /**
     * Weak keys and weak values let an activity and its fragment be garbage-collected without this
     * cache holding on to them.
     */
    public static final WeakHashMap<Activity, WeakReference<SupportLifecycleFragment>>
            fragmentsByActivity =
            new WeakHashMap<Activity, WeakReference<SupportLifecycleFragment>>();
    // Saved state from onCreate, read again for callbacks added later.
    @Nullable
    public Bundle savedBundle;
    // 0 not created, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed
    public int state = 0;
    // Maps from Tag -> LifecycleCallback.
    public final Map<String, LifecycleCallback> callbacksByTag = Collections.synchronizedMap(new ArrayMap<String, LifecycleCallback>());

    public static SupportLifecycleFragment getFragment(FragmentActivity activity) {
        SupportLifecycleFragment fragment;
        WeakReference<SupportLifecycleFragment> reference =
                fragmentsByActivity.get(activity);
        if (reference != null) {
            fragment = reference.get();
            if (fragment != null) {
                return fragment;
            }
        }
        try {
            // A cache miss, for example after the activity was recreated or the reference was
            // cleared, falls back to looking up the fragment by its tag.
            fragment = (SupportLifecycleFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag("SupportLifecycleFragmentImpl");
        } catch (ClassCastException e) {
            throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e);
        }
        // A fragment that is being removed is not reused. commitAllowingStateLoss lets the add go
        // through even after the activity's state has been saved.
        if (fragment == null || fragment.isRemoving()) {
            fragment = new SupportLifecycleFragment();
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(fragment, "SupportLifecycleFragmentImpl")
                    .commitAllowingStateLoss();
        }
        fragmentsByActivity.put(activity, new WeakReference<SupportLifecycleFragment>(fragment));
        return fragment;
    }

    public static int getState(SupportLifecycleFragment fragment) {
        return fragment.state;
    }

    public static Bundle getSavedBundle(SupportLifecycleFragment fragment) {
        return fragment.savedBundle;
    }

    @Override
    public final boolean isConnected() {
        // Returns true from creation onward, including after destroy, because states 1 to 5 are
        // all above 0.
        return state > 0;
    }

    @Override
    public final boolean isStarted() {
        return state >= 2;
    }

    @Override
    public final void addCallback(String tag, @NonNull LifecycleCallback callback) {
        if (callbacksByTag.containsKey(tag)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
        }
        callbacksByTag.put(tag, callback);
        // For a fragment that is already created, missed events are replayed later on the main
        // looper rather than inline. For example, a callback added while the fragment is resumed
        // (state 3) receives onCreate, onStart and onResume once the posted runnable runs.
        if (state > 0) {
            MainHandler handler = new MainHandler(Looper.getMainLooper());
            handler.post(new LifecycleCallbackRunnable(this, callback, tag));
        }
    }

    @Nullable
    @Override
    public final <T extends LifecycleCallback> T getCallback(String tag, Class<T> cls) {
        // cls.cast returns null for an absent tag and throws ClassCastException if the stored
        // callback is of another type.
        return cls.cast(callbacksByTag.get(tag));
    }

    @Nullable
    @Override
    public final Activity getActivity2() {
        return getActivity();
    }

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
        for (LifecycleCallback lifecycleCallback : callbacksByTag.values()) {
            lifecycleCallback.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        state = 1;
        this.savedBundle = bundle;
        for (Map.Entry<String, LifecycleCallback> entry : callbacksByTag.entrySet()) {
            // Each callback receives only the nested bundle that onSaveInstanceState stored under
            // its tag, or null on a fresh start.
            entry.getValue().onCreate(bundle != null ? bundle.getBundle(entry.getKey()) : null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        state = 5;
        for (LifecycleCallback lifecycleCallback : callbacksByTag.values()) {
            lifecycleCallback.onDestroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        state = 3;
        for (LifecycleCallback lifecycleCallback : callbacksByTag.values()) {
            lifecycleCallback.onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outBundle) {
        super.onSaveInstanceState(outBundle);
        if (outBundle != null) {
            for (Map.Entry<String, LifecycleCallback> entry : callbacksByTag.entrySet()) {
                // Every callback gets its own new bundle, which is saved even if the callback
                // writes nothing. This way onCreate finds a bundle for each tag that was
                // registered at save time.
                Bundle bundle = new Bundle();
                entry.getValue().onSaveInstanceState(bundle);
                outBundle.putBundle(entry.getKey(), bundle);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        state = 2;
        for (LifecycleCallback lifecycleCallback : callbacksByTag.values()) {
            lifecycleCallback.onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // After a stop the state is 4, and a later onStart sets it back to 2, so replay for a
        // newly added callback depends only on the most recent event.
        state = 4;
        for (LifecycleCallback lifecycleCallback : callbacksByTag.values()) {
            lifecycleCallback.onStop();
        }
    }
}
