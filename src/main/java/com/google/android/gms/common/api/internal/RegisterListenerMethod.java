/*
 * Register side of a listener registration. A subclass's registerListener makes the remote call on
 * the client and completes the source. The class also keeps the holder, the features the call
 * needs and a method key. getListenerKey and clearListener both go through the holder.
 */
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;

import app.tasks.TaskCompletionSource;

/** The register half of a listener registration: it registers the holder's listener with the client. */
public abstract class RegisterListenerMethod<A extends Api.AnyClient, L> {
    public final ListenerHolder<L> holder;
    public final Feature[] features;
    public final boolean autoResolve;
    public final int methodKey;

    public RegisterListenerMethod(ListenerHolder<L> holder, Feature[] features, boolean autoResolve, int methodKey) {
        this.holder = holder;
        this.features = features;
        // autoResolve stays false whenever no features are given, whatever the caller passed.
        this.autoResolve = features != null && autoResolve;
        this.methodKey = methodKey;
    }

    public abstract void registerListener(A client, TaskCompletionSource<Void> source) throws RemoteException;

    public ListenerHolder.ListenerKey<L> getListenerKey() {
        // Returns null after clearListener, because clear nulls the holder's key.
        return holder.getListenerKey();
    }

    public void clearListener() {
        holder.clear();
    }
}
