/*
 * Exposes an androidx Fragment through the IFragmentWrapper binder interface by extending its
 * Stub. Every interface method forwards to the one fragment given at construction. Plain values
 * such as ids, flags, the tag and the arguments bundle pass straight back. Objects such as the
 * view, activity and resources come back inside ObjectWrapper, and parent or target fragments come
 * back as new FragmentWrappers made by wrap. Views that arrive as IObjectWrapper are unwrapped
 * before the fragment sees them.
 */
package app.fragment.wrap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.annotation.Keep;
import app.connection2.Preconditions;

@Keep
public final class FragmentWrapper extends IFragmentWrapper.Stub {
    /**
     * The field is final, so one wrapper answers for the same fragment for its whole life.
     */
    public final Fragment fragment;

    public FragmentWrapper(Fragment fragment) {
        this.fragment = fragment;
    }

    @Keep
    @Nullable
    public static FragmentWrapper wrap(@Nullable Fragment fragment) {
        // A null fragment gives a null result instead of a wrapper, so callers such as
        // getParentFragmentWrapper can pass a possibly absent fragment straight through. Each call
        // builds a new wrapper, so wrapping the same fragment twice gives two distinct objects.
        return fragment != null ? new FragmentWrapper(fragment) : null;
    }

    @Override
    @NonNull
    public final IObjectWrapper getViewWrapper() {
        return ObjectWrapper.wrap(this.fragment.getView());
    }

    @Override
    public final int getTargetRequestCode() {
        return this.fragment.getTargetRequestCode();
    }

    @Override
    public final int getId() {
        return this.fragment.getId();
    }

    @Override
    @NonNull
    public final IObjectWrapper getActivityWrapper() {
        return ObjectWrapper.wrap(this.fragment.getActivity());
    }

    @Override
    @Nullable
    public final Bundle getArguments() {
        return this.fragment.getArguments();
    }

    @Override
    @NonNull
    public final IObjectWrapper getResourcesWrapper() {
        // Fragment.getResources reads through the fragment's context, so this throws
        // IllegalStateException when the fragment is not attached.
        return ObjectWrapper.wrap(this.fragment.getResources());
    }

    @Override
    @Nullable
    public final IFragmentWrapper getParentFragmentWrapper() {
        // A top-level fragment has no parent, and wrap turns that null into a null result instead
        // of a wrapper.
        return wrap(this.fragment.getParentFragment());
    }

    @Override
    @Nullable
    public final IFragmentWrapper getTargetFragmentWrapper() {
        return wrap(this.fragment.getTargetFragment());
    }

    @Override
    public final void setHasOptionsMenu(boolean z) {
        this.fragment.setHasOptionsMenu(z);
    }

    @Override
    public final boolean isRemoving() {
        return this.fragment.isRemoving();
    }

    @Override
    public final void setMenuVisibility(boolean z) {
        this.fragment.setMenuVisibility(z);
    }

    @Override
    public final void registerForContextMenu(@NonNull IObjectWrapper wrap) {
        // The caller's IObjectWrapper is expected to hold a View, and the unwrapped value goes
        // through Preconditions.checkNotNull before the fragment registers it.
        View view = ObjectWrapper.unwrap(wrap);
        Preconditions.checkNotNull(view);
        this.fragment.registerForContextMenu(view);
    }

    @Override
    public final boolean isInLayout() {
        return this.fragment.isInLayout();
    }

    @Override
    public final void startActivity(@NonNull Intent intent) {
        this.fragment.startActivity(intent);
    }

    @Override
    public final boolean isHidden() {
        return this.fragment.isHidden();
    }

    @Override
    public final void unregisterForContextMenu(@NonNull IObjectWrapper wrap) {
        // This mirrors registerForContextMenu, so a view should be unwrapped and checked the same
        // way before it is unregistered.
        View view = ObjectWrapper.unwrap(wrap);
        Preconditions.checkNotNull(view);
        this.fragment.unregisterForContextMenu(view);
    }

    @Override
    public final void startActivityForResult(@NonNull Intent intent, int i) {
        // The request code i is passed on unchanged, so the fragment's onActivityResult receives
        // the same value.
        this.fragment.startActivityForResult(intent, i);
    }

    @Override
    public final boolean isAdded() {
        return this.fragment.isAdded();
    }

    @Override
    public final boolean isDetached() {
        return this.fragment.isDetached();
    }

    @Override
    @Nullable
    public final String getTag() {
        return this.fragment.getTag();
    }

    @Override
    public final boolean getRetainInstance() {
        return this.fragment.getRetainInstance();
    }

    @Override
    public final void setUserVisibleHint(boolean z) {
        this.fragment.setUserVisibleHint(z);
    }

    @Override
    public final boolean isVisible() {
        return this.fragment.isVisible();
    }

    @Override
    public final boolean getUserVisibleHint() {
        return this.fragment.getUserVisibleHint();
    }

    @Override
    public final void setRetainInstance(boolean z) {
        this.fragment.setRetainInstance(z);
    }

    @Override
    public final boolean isResumed() {
        return this.fragment.isResumed();
    }
}
