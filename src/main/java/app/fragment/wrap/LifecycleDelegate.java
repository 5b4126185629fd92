/*
 * Lists the lifecycle callbacks that the deferred steps in this package forward to. Each step
 * reads the delegate from LifecycleHost, then calls onInflate, onCreate, onCreateView, onStart or
 * onResume on it.
 */
package app.fragment.wrap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

@Keep
public interface LifecycleDelegate {
    @Keep
    void onActivityCreated();

    @Keep
    void onCreate(@Nullable Bundle savedState);

    @NonNull
    @Keep
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedState);

    @Keep
    void onDestroy();

    @Keep
    void onInflate(@NonNull Activity activity, @NonNull Bundle savedState, @Nullable Bundle persistentState);

    @Keep
    void onLowMemory();

    @Keep
    void onPause();

    @Keep
    void onResume();

    @Keep
    void onSaveInstanceState(@NonNull Bundle outState);

    @Keep
    void onStart();

    @Keep
    void onStop();
}
