/*
 * Factory for listener holders and keys; each method checks its arguments and then calls the
 * matching constructor. The looper form rejects a null looper here, because the holder constructor
 * builds a handler from it before its own checks run. createListenerKey applies the same non-null
 * listener and non-empty tag rules as the holder constructor.
 */
package com.google.android.gms.common.api.internal;

import android.os.Looper;

import java.util.concurrent.Executor;

import app.connection2.Preconditions;

/** Makes listener holders and their keys. */
public final class ListenerHolders {
    private ListenerHolders() {
    }

    public static <L> ListenerHolder<L> createListenerHolder(L listener, Looper looper, String tag) {
        Preconditions.checkNotNullValue(looper, "Looper must not be null");
        return new ListenerHolder<>(looper, listener, tag);
    }

    public static <L> ListenerHolder<L> createListenerHolder(L listener, Executor executor, String tag) {
        // The executor and the listener are checked by the constructor.
        return new ListenerHolder<>(executor, listener, tag);
    }

    public static <L> ListenerHolder.ListenerKey<L> createListenerKey(L listener, String tag) {
        Preconditions.checkNotNullValue(listener, "Listener must not be null");
        return new ListenerHolder.ListenerKey<>(listener, Preconditions.checkNotEmpty(tag));
    }
}
