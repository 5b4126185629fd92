/*
 * Unregister side of a listener registration. It keeps only the listener's key, which does not
 * change when the holder is later cleared. A subclass's unregisterListener makes the remote call
 * and completes the source with a Boolean.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;

import app.tasks.TaskCompletionSource;

/** The unregister half of a listener registration, found again by the listener's key. */
public abstract class UnregisterListenerMethod<A extends Api.AnyClient, L> {
    public final ListenerHolder.ListenerKey<L> key;

    public UnregisterListenerMethod(ListenerHolder.ListenerKey<L> key) {
        this.key = key;
    }

    public abstract void unregisterListener(A client, TaskCompletionSource<Boolean> source) throws RemoteException;

    public ListenerHolder.ListenerKey<L> getListenerKey() {
        return key;
    }
}
