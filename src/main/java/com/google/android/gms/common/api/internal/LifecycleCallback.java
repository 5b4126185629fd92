/*
 * Base for work that follows an activity's lifecycle. Subclasses override the empty hooks, which
 * do nothing by default. The hosting lifecycle fragment calls these hooks as the activity moves
 * through its events. getFragment wraps an Activity and picks the fragment kind that matches its
 * type. getActivity returns the activity the fragment is attached to.
 */
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import app.connection.ActivityWrapper;
import app.connection.LifecycleFragment;
import app.connection.LifecycleFragmentImpl;
import app.connection.SupportLifecycleFragment;
import app.connection2.Preconditions;

/**
 * Work tied to an activity's lifecycle: a headless fragment of the activity hosts it and passes
 * on the activity's events (onCreate to onDestroy, activity results).
 */
public class LifecycleCallback {
    /**
     * The fragment that hosts this callback, fixed at construction and used by getActivity.
     */
    public final LifecycleFragment mLifecycleFragment;

    public LifecycleCallback(LifecycleFragment fragment) {
        this.mLifecycleFragment = fragment;
    }

    /** The headless fragment of the activity, added when it has none. */
    public static LifecycleFragment getFragment(Activity activity) {
        return getFragmentOf(new ActivityWrapper(activity));
    }

    public static LifecycleFragment getFragmentOf(ActivityWrapper activity) {
        // The fragment-activity check runs first, so a fragment activity gets the support fragment
        // kind.
        if (activity.isFragmentActivity()) {
            return SupportLifecycleFragment.getFragment(activity.getFragmentActivity());
        }
        if (activity.isActivity()) {
            return LifecycleFragmentImpl.getFragment(activity.getActivity());
        }
        // Reached when the wrapper holds neither kind of activity.
        throw new IllegalArgumentException("Can't get fragment for unexpected activity.");
    }

    /** The activity of the fragment. */
    public Activity getActivity() {
        // Fails rather than returning null when the fragment is not attached to an activity.
        return Preconditions.checkNotNull(mLifecycleFragment.getActivity2());
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    /**
     * The default writes nothing to the dump output.
     */
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }
}
