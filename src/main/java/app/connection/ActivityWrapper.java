/*
 * Holds an activity as a plain Object and offers type tests and casts to Activity or
 * FragmentActivity; callers should test with isActivity or isFragmentActivity before using the
 * matching getter.
 */
package app.connection;

import android.app.Activity;
import android.content.ContextWrapper;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.NonNull;
import app.connection2.Preconditions;
import androidx.annotation.Keep;

@Keep
public class ActivityWrapper {
    public final Object target;

    public ActivityWrapper(@NonNull Activity activity) {
        Preconditions.checkNotNullValue(activity, "Activity must not be null");
        this.target = activity;
    }

    @Keep
    public ActivityWrapper(@NonNull ContextWrapper contextWrapper) {
        // Wrapping a ContextWrapper is not supported: this constructor always throws, so only the
        // Activity constructor yields an instance.
        throw new UnsupportedOperationException();
    }

    public final boolean isActivity() {
        return this.target instanceof Activity;
    }

    public final boolean isFragmentActivity() {
        return this.target instanceof FragmentActivity;
    }

    @NonNull
    public final Activity getActivity() {
        return (Activity) this.target;
    }

    @NonNull
    public final FragmentActivity getFragmentActivity() {
        // Throws ClassCastException when the wrapped activity is not a FragmentActivity.
        return (FragmentActivity) this.target;
    }
}
