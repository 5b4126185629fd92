/*
 * Keeps lists of connection callbacks and failure listeners and fans connected, suspended and
 * failed events out to them on the handler's looper. Registration and the three dispatch methods
 * share one lock, and each dispatch walks a copy of its list so callbacks can register or
 * unregister while it runs. markConnected and markDisconnected set the connected flag without the
 * lock; markDisconnected also bumps generation, which a running dispatch compares with its
 * snapshot to stop early. A callback added while connectionState reports connected gets its own
 * onConnected through a what-1 message handled by handleMessage.
 */
package app.connection2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

import app.annotation.Experimental;
import androidx.annotation.Nullable;
import app.handler.MainHandler;
import app.connection.ConnectionCallbacks;
import app.connection.ConnectionFailedListener;

public final class ConnectionEvents implements Handler.Callback {
    /**
     * Registered connection callbacks in registration order; registering one already present only
     * logs a warning.
     */
    public final ArrayList connectionCallbacks = new ArrayList();
    // Callbacks unregistered during a dispatch; they are skipped for the rest of it
    @Experimental public final ArrayList pendingCallbacks = new ArrayList();
    public final ArrayList failedListeners = new ArrayList();
    /**
     * Read inside every dispatch loop and in handleMessage; volatile because markConnected and
     * markDisconnected write it without holding the lock.
     */
    public volatile boolean connected = false;
    // Bumped on disconnect so that a running dispatch stops
    public final AtomicInteger generation = new AtomicInteger(0);
    /**
     * True while onConnectionSuccess or onUnintentionalDisconnection is looping, which makes
     * unregisterConnectionCallbacks2 record removals in pendingCallbacks.
     */
    public boolean dispatching = false;
    public final Object lock;
    public final @NotOnlyInitialized ConnectionState connectionState;
    public final Handler handler;

    public ConnectionEvents(Looper looper, ConnectionState connectionState) {
        this.lock = new Object();
        this.connectionState = connectionState;
        this.handler = new MainHandler(looper, this);
    }

    public final void unregisterConnectionFailedListener2(com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        Preconditions.checkNotNull(connectionFailedListener);
        synchronized (lock) {
            if (!failedListeners.remove(connectionFailedListener)) {
                Log.w("GmsClientEvents", "unregisterConnectionFailedListener(): listener " + connectionFailedListener + " not found");
            }
        }
    }

    public final void markDisconnected() {
        this.connected = false;
        // A dispatch that took its snapshot before this call sees a different generation at its
        // next callback and stops, e.g. snapshot 3 against current 4.
        this.generation.incrementAndGet();
    }

    public final void markConnected() {
        this.connected = true;
    }

    @Experimental
    public final void onConnectionFailure(ConnectionResult connectionResult) {
        Preconditions.checkOnLooper(this.handler, "onConnectionFailure must only be called on the Handler thread");
        // Queued what-1 messages are dropped so no late onConnected for a single callback runs
        // after this failure is reported.
        this.handler.removeMessages(1);
        synchronized (this.lock) {
            // The copy lets listeners change failedListeners during the loop; the contains check
            // below skips any removed meanwhile.
            ArrayList arrayList = new ArrayList(this.failedListeners);
            int i = this.generation.get();
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ConnectionFailedListener connectionFailedListener = (com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener) it.next();
                // Delivery stops as soon as connected is cleared or generation moves on.
                if (!this.connected) {
                    break;
                } else if (this.generation.get() != i) {
                    break;
                } else {
                    if (this.failedListeners.contains(connectionFailedListener)) {
                        connectionFailedListener.onConnectionFailed(connectionResult);
                    }
                }
            }
        }
    }

    @Experimental
    public final void onConnectionSuccess(@Nullable Bundle bundle) {
        Preconditions.checkOnLooper(this.handler, "onConnectionSuccess must only be called on the Handler thread");
        synchronized (this.lock) {
            // A nested success dispatch, e.g. one started from inside an onConnected, fails this
            // check.
            Preconditions.checkState(!this.dispatching);
            // Queued what-1 messages are removed because every callback in the copy below is
            // offered onConnected here, so they would repeat it.
            this.handler.removeMessages(1);
            this.dispatching = true;
            Preconditions.checkState(this.pendingCallbacks.isEmpty());
            ArrayList arrayList = new ArrayList(this.connectionCallbacks);
            int i = this.generation.get();
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ConnectionCallbacks connectionCallbacks = (com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks) it.next();
                // Both the local flag and connectionState must report connected; either turning
                // false ends the loop.
                if (!this.connected || !this.connectionState.isConnected()) {
                    break;
                } else if (this.generation.get() != i) {
                    break;
                } else {
                    // A callback unregistered by an earlier callback in this same loop sits in
                    // pendingCallbacks and is skipped.
                    if (!this.pendingCallbacks.contains(connectionCallbacks)) {
                        connectionCallbacks.onConnected(bundle);
                    }
                }
            }
            // Reset under the lock so the next dispatch starts with an empty removal set and
            // unregistering stops recording.
            this.pendingCallbacks.clear();
            this.dispatching = false;
        }
    }

    public final void registerConnectionCallbacks2(com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        Preconditions.checkNotNull(connectionCallbacks);
        synchronized (this.lock) {
            if (this.connectionCallbacks.contains(connectionCallbacks)) {
                Log.w("GmsClientEvents", "registerConnectionCallbacks(): listener " + connectionCallbacks + " is already registered");
            } else {
                this.connectionCallbacks.add(connectionCallbacks);
            }
        }
        // Checked outside the lock, and a callback that was already registered is still sent a
        // message here.
        if (this.connectionState.isConnected()) {
            // Delivered later by handleMessage, which rechecks state, so a callback added while
            // connected still hears onConnected, with a null Bundle.
            this.handler.sendMessage(this.handler.obtainMessage(1, connectionCallbacks));
        }
    }

    @Experimental
    public final void onUnintentionalDisconnection(int i) {
        Preconditions.checkOnLooper(this.handler, "onUnintentionalDisconnection must only be called on the Handler thread");
        // Queued what-1 messages are dropped so no onConnected for a late registrant arrives after
        // the suspension.
        this.handler.removeMessages(1);
        synchronized (this.lock) {
            this.dispatching = true;
            ArrayList arrayList = new ArrayList(this.connectionCallbacks);
            int i2 = this.generation.get();
            Iterator it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ConnectionCallbacks connectionCallbacks = (com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks) it.next();
                if (!this.connected) {
                    break;
                } else if (this.generation.get() != i2) {
                    break;
                } else if (this.connectionCallbacks.contains(connectionCallbacks)) {
                    connectionCallbacks.onConnectionSuspended(i);
                }
            }
            this.pendingCallbacks.clear();
            this.dispatching = false;
        }
    }

    public final void registerConnectionFailedListener2(com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        Preconditions.checkNotNull(connectionFailedListener);
        synchronized (this.lock) {
            if (this.failedListeners.contains(connectionFailedListener)) {
                Log.w("GmsClientEvents", "registerConnectionFailedListener(): listener " + connectionFailedListener + " is already registered");
            } else {
                this.failedListeners.add(connectionFailedListener);
            }
        }
    }

    public final void unregisterConnectionCallbacks2(com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        Preconditions.checkNotNull(connectionCallbacks);
        synchronized (this.lock) {
            if (!this.connectionCallbacks.remove(connectionCallbacks)) {
                Log.w("GmsClientEvents", "unregisterConnectionCallbacks(): listener " + connectionCallbacks + " not found");
            } else if (this.dispatching) {
                this.pendingCallbacks.add(connectionCallbacks);
            }
        }
    }

    public final boolean isConnectionCallbackRegistered(com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks) {
        boolean contains;
        Preconditions.checkNotNull(connectionCallbacks);
        synchronized (this.lock) {
            contains = this.connectionCallbacks.contains(connectionCallbacks);
        }
        return contains;
    }

    public final boolean isConnectionFailedListenerRegistered(com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        boolean contains;
        Preconditions.checkNotNull(connectionFailedListener);
        synchronized (this.lock) {
            contains = this.failedListeners.contains(connectionFailedListener);
        }
        return contains;
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Only what 1, posted by registerConnectionCallbacks2, is handled; anything else is logged
        // with Log.wtf and reported unhandled by returning false.
        if (message.what != 1) {
            Log.wtf("GmsClientEvents", "Don't know how to handle message: " + message.what, new Exception());
            return false;
        }
        ConnectionCallbacks connectionCallbacks = (com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks) message.obj;
        synchronized (this.lock) {
            // Rechecked under the lock because state may have changed since the message was
            // posted; a callback unregistered or a client disconnected meanwhile gets nothing.
            if (this.connected && this.connectionState.isConnected() && this.connectionCallbacks.contains(connectionCallbacks)) {
                connectionCallbacks.onConnected(null);
            }
        }
        return true;
    }
}
