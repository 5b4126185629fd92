/*
 * Gives an IBinder the IFragmentWrapper type on the calling side. The constructor hands the binder
 * and an interface descriptor string to RemoteProxy. None of the interface methods sends a binder
 * transaction: every body is throw null, which raises a NullPointerException at the call site.
 * Arguments are never read or parceled.
 */
package app.fragment.wrap;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import app.compat.RemoteProxy;

// Binder proxy whose calls are not implemented; each one throws.
public final class FragmentWrapperProxy extends RemoteProxy implements IFragmentWrapper {
    public FragmentWrapperProxy(IBinder iBinder) {
        // The descriptor string names the remote interface this proxy stands for, and RemoteProxy
        // receives it together with the binder.
        super(iBinder, "com.google.android.gms.dynamic.IFragmentWrapper");
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final IObjectWrapper getViewWrapper() throws RemoteException {
        // throw null raises a NullPointerException, not the declared RemoteException, so a caller
        // that catches only RemoteException will not catch it.
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final int getTargetRequestCode() throws RemoteException {
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final int getId() throws RemoteException {
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final IObjectWrapper getActivityWrapper() throws RemoteException {
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final Bundle getArguments() throws RemoteException {
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final IObjectWrapper getResourcesWrapper() throws RemoteException {
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final IFragmentWrapper getParentFragmentWrapper() throws RemoteException {
        // This ends in a NullPointerException even where FragmentWrapper would return null for a
        // fragment that has no parent.
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final IFragmentWrapper getTargetFragmentWrapper() throws RemoteException {
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final void setHasOptionsMenu(boolean z) throws RemoteException {
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final boolean isRemoving() throws RemoteException {
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final void setMenuVisibility(boolean z) throws RemoteException {
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final void registerForContextMenu(IObjectWrapper iObjectWrapper) throws RemoteException {
        // The IObjectWrapper argument is not read before the throw.
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final boolean isInLayout() throws RemoteException {
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final void startActivity(Intent intent) throws RemoteException {
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final boolean isHidden() throws RemoteException {
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final void unregisterForContextMenu(IObjectWrapper iObjectWrapper) throws RemoteException {
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final void startActivityForResult(Intent intent, int i) throws RemoteException {
        // Neither the intent nor the request code is used.
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final boolean isAdded() throws RemoteException {
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final boolean isDetached() throws RemoteException {
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final String getTag() throws RemoteException {
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final boolean getRetainInstance() throws RemoteException {
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final void setUserVisibleHint(boolean z) throws RemoteException {
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final boolean isVisible() throws RemoteException {
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final boolean getUserVisibleHint() throws RemoteException {
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final void setRetainInstance(boolean z) throws RemoteException {
        throw null;
    }

    @Override // app.fragment.wrap.IFragmentWrapper
    public final boolean isResumed() throws RemoteException {
        throw null;
    }
}
