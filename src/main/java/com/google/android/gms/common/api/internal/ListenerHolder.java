/*
 * Wraps a listener so notifications reach it on a single executor and stop once it is cleared.
 * notifyListener posts a task that reads the listener field when the task runs, not when it is
 * posted. A clear() that lands before the task runs therefore makes the notifier's failure hook
 * fire instead. The key pairs the listener object with its tag, so a registration can be matched
 * again by value.
 */
package com.google.android.gms.common.api.internal;

import android.os.Looper;

import java.util.concurrent.Executor;

import app.connection2.Preconditions;
import app.handler.MainHandler;

/**
 * Holds a listener and delivers notifications to it on its executor (a looper's handler or a
 * given executor) until it is cleared; its key finds the registration again.
 */
public final class ListenerHolder<L> {
    public final Executor executor;
    /**
     * Volatile because clear() may run on a different thread from the executor task that reads it.
     */
    public volatile L listener;
    public volatile ListenerKey<L> key;

    public ListenerHolder(Looper looper, L listener, String tag) {
        // The looper form posts every task to a handler on that looper, so the listener runs on
        // the looper's thread.
        this(new MainHandler(looper)::post, listener, tag);
    }

    public ListenerHolder(Executor executor, L listener, String tag) {
        this.executor = Preconditions.checkNotNullValue(executor, "Executor must not be null");
        this.listener = Preconditions.checkNotNullValue(listener, "Listener must not be null");
        // The tag must be non-empty; the key is built from the listener argument itself.
        this.key = new ListenerKey<>(listener, Preconditions.checkNotEmpty(tag));
    }

    /** The key of the listener, null once cleared. */
    public ListenerKey<L> getListenerKey() {
        return key;
    }

    /** Drops the listener; later notifications are skipped. */
    public void clear() {
        listener = null;
        key = null;
    }

    /** Delivers the notification to the listener on the holder's executor. */
    public void notifyListener(Notifier<? super L> notifier) {
        Preconditions.checkNotNullValue(notifier, "Notifier must not be null");
        executor.execute(() -> {
            // Read once into a local, so a concurrent clear() cannot turn it null between the
            // check and the call.
            L current = listener;
            if (current == null) {
                notifier.onNotifyListenerFailed();
                return;
            }
            try {
                notifier.notifyListener(current);
            } catch (RuntimeException e) {
                notifier.onNotifyListenerFailed();
                throw e;
            }
        });
    }

    /** Identifies a listener by the object and its tag. */
    public static final class ListenerKey<L> {
        public final L listener;
        public final String tag;

        public ListenerKey(L listener, String tag) {
            this.listener = listener;
            this.tag = tag;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof ListenerKey)) {
                return false;
            }
            ListenerKey<?> that = (ListenerKey<?>) other;
            // The listener is compared by identity, not equals(), so two equal but distinct
            // listener objects give different keys.
            return listener == that.listener && tag.equals(that.tag);
        }

        @Override
        public int hashCode() {
            // identityHashCode keeps the hash consistent with the identity comparison in equals.
            return System.identityHashCode(listener) * 31 + tag.hashCode();
        }
    }

    /** Delivers one notification to a listener. */
    public interface Notifier<L> {
        void notifyListener(L listener);

        void onNotifyListenerFailed();
    }
}
