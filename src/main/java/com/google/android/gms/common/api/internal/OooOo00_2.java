package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.OooO00o_2;

import app.tasks.TaskCompletionSource;

/** The unregister half of a listener registration, found again by the listener's key. */
public abstract class OooOo00_2<A extends OooO00o_2.OooO0O0_2, L> {
    public final ListenerHolder.ListenerKey<L> key;

    public OooOo00_2(ListenerHolder.ListenerKey<L> key) {
        this.key = key;
    }

    public abstract void unregisterListener(A client, TaskCompletionSource<Boolean> source) throws RemoteException;

    public ListenerHolder.ListenerKey<L> getListenerKey() {
        return key;
    }
}
