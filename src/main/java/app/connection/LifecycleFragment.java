/*
 * Contract for a fragment-like host that stores lifecycle callbacks under string keys, looks them
 * up by key and class, exposes its activity and started state, and launches activities for a
 * result.
 */
package app.connection;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Keep;

@Keep
public interface LifecycleFragment {
    @Keep
    void addCallback(@NonNull String str, @NonNull LifecycleCallback lifecycleCallback);

    @Keep
    @Nullable
    <T extends LifecycleCallback> T getCallback(@NonNull String str, @NonNull Class<T> cls);

    @Keep
    @Nullable
    Activity getActivity2();

    @Keep
    boolean isConnected();

    @Keep
    boolean isStarted();

    @Keep
    void startActivityForResult(@NonNull Intent intent, int i);
}
