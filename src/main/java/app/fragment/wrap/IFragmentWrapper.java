/*
 * Declares the fragment operations callable across a binder: state queries, ids and tags, menu,
 * retain and visibility setters, and activity starts. Views, activities and resources travel as
 * IObjectWrapper handles. Stub.asInterface lets callers use the same interface whether the
 * fragment is local or remote.
 */
package app.fragment.wrap;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.compat.BinderStub;

/** A fragment handed across a binder; FragmentWrapper is the local side, FragmentWrapperProxy the remote one. */
public interface IFragmentWrapper extends IInterface {
    /**
     * Stub registers under this string, and asInterface looks it up, so both sides must use
     * exactly the same value.
     */
    String DESCRIPTOR = "com.google.android.gms.dynamic.IFragmentWrapper";

    /**
     * The view comes back as an opaque handle, not as the View object itself.
     */
    IObjectWrapper getViewWrapper() throws RemoteException;

    int getTargetRequestCode() throws RemoteException;

    int getId() throws RemoteException;

    IObjectWrapper getActivityWrapper() throws RemoteException;

    Bundle getArguments() throws RemoteException;

    IObjectWrapper getResourcesWrapper() throws RemoteException;

    IFragmentWrapper getParentFragmentWrapper() throws RemoteException;

    IFragmentWrapper getTargetFragmentWrapper() throws RemoteException;

    void setHasOptionsMenu(boolean hasMenu) throws RemoteException;

    boolean isRemoving() throws RemoteException;

    void setMenuVisibility(boolean menuVisible) throws RemoteException;

    void registerForContextMenu(IObjectWrapper view) throws RemoteException;

    boolean isInLayout() throws RemoteException;

    void startActivity(Intent intent) throws RemoteException;

    boolean isHidden() throws RemoteException;

    void unregisterForContextMenu(IObjectWrapper view) throws RemoteException;

    void startActivityForResult(Intent intent, int requestCode) throws RemoteException;

    boolean isAdded() throws RemoteException;

    boolean isDetached() throws RemoteException;

    String getTag() throws RemoteException;

    boolean getRetainInstance() throws RemoteException;

    void setUserVisibleHint(boolean isVisibleToUser) throws RemoteException;

    boolean isVisible() throws RemoteException;

    boolean getUserVisibleHint() throws RemoteException;

    void setRetainInstance(boolean retain) throws RemoteException;

    boolean isResumed() throws RemoteException;

    abstract class Stub extends BinderStub implements IFragmentWrapper {
        public Stub() {
            super(DESCRIPTOR);
        }

        public static IFragmentWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // A local implementation is found only when the binder is in this process and
            // registered under DESCRIPTOR; otherwise calls go through a new FragmentWrapperProxy,
            // and a null binder gives null.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof IFragmentWrapper ? (IFragmentWrapper) local : new FragmentWrapperProxy(binder);
        }
    }
}
