/*
 * Splits a GoogleApiClient's clients into two inner ClientStateManagers, one for clients that need
 * Play services and one for the rest, and merges their outcomes into one state for the outer
 * client. connect resets the shared hint, results and flags under this manager's lock, then
 * connects each side under that side's own lock. Each side reports its result into gmsResult or
 * nonGmsResult and then calls onSidesReported. That method fails the client on the first failed
 * side, or connects it once both results are present. The static accessors expose the lock, hint,
 * results and suspending flag on which the merged outcome depends.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;

import app.connection.AutoConnectionListener;
import app.connection.ClientConnectionCallbacks;
import app.connection.ManualConnectionListener;
import app.connection2.ClientSettings;

/**
 * The state of a GoogleApiClient whose clients are of both kinds: those that need Play services
 * connect through one state manager (told through AutoConnectionListener, which passes on the
 * connection hint), the others through a second (ManualConnectionListener). The client is
 * connected once both sides are, fails when either fails, and is suspended when either is (the
 * other side is suspended with it).
 */
public final class CompositeStateManager extends ClientStateManager {
    /**
     * Holds only the clients whose requiresGooglePlayServices is true, keyed the same two ways as
     * the outer client.
     */
    public final ClientStateManager gms;
    public final ClientStateManager nonGms;
    /**
     * Volatile so that isConnecting can read it without the lock. It is true only from connect
     * until the first merged outcome, a suspension or a disconnect.
     */
    public volatile boolean connecting;
    /**
     * Handed to toConnected when both sides succeed, and reset to null on every connect.
     */
    public Bundle hint;
    /**
     * Null until the side reports; a non-null result that is not a success fails the whole client.
     */
    public ConnectionResult gmsResult;
    public ConnectionResult nonGmsResult;
    /** Set while one side suspends the other, so that the second suspension is the one told. */
    public boolean suspending;

    public CompositeStateManager(GoogleApiClientImpl client, Context context, Looper looper, ClientSettings settings,
            Map<Api<?>, Api.Client> clientsByApi, Map<Api<?>, ClientConnectionCallbacks> callbacks) {
        // The superclass gets two empty maps, so this manager holds no clients itself; every
        // client lives in exactly one of the two sides.
        super(client, client, context, looper, settings, new HashMap<>(), new HashMap<>(), callbacks);
        Map<Api.ClientKey<?>, Api.Client> gmsClients = new HashMap<>();
        Map<Api<?>, Api.Client> gmsByApi = new HashMap<>();
        Map<Api.ClientKey<?>, Api.Client> otherClients = new HashMap<>();
        Map<Api<?>, Api.Client> otherByApi = new HashMap<>();
        // Each entry goes to exactly one side, and to both of that side's maps: one keyed by
        // ClientKey, one keyed by Api.
        for (Map.Entry<Api<?>, Api.Client> entry : clientsByApi.entrySet()) {
            boolean needsPlayServices = entry.getValue().requiresGooglePlayServices();
            (needsPlayServices ? gmsClients : otherClients).put(entry.getKey().getClientKey(), entry.getValue());
            (needsPlayServices ? gmsByApi : otherByApi).put(entry.getKey(), entry.getValue());
        }
        // Both sides share the outer client, looper, settings and callbacks; only the listener
        // differs, and it decides which result field the side fills.
        this.gms = new ClientStateManager(client, new AutoConnectionListener(this, null), context, looper, settings,
                gmsClients, gmsByApi, callbacks);
        this.nonGms = new ClientStateManager(client, new ManualConnectionListener(this, null), context, looper, settings,
                otherClients, otherByApi, callbacks);
    }

    /** True when the clients are of both kinds, so that the client needs this state. */
    public static boolean isNeeded(Iterable<Api.Client> clients) {
        // Example: clients [needs, needs] give gms=true, other=false, so false; [needs, none] give
        // true. An empty list gives false.
        boolean gms = false;
        boolean other = false;
        for (Api.Client client : clients) {
            gms |= client.requiresGooglePlayServices();
            other |= !client.requiresGooglePlayServices();
        }
        return gms && other;
    }

    public static Lock lockOf(CompositeStateManager client) {
        return client.lock;
    }

    public static void setConnectionHint(CompositeStateManager client, Bundle connectionHint) {
        client.hint = connectionHint;
    }

    public static void setGmsResult(CompositeStateManager client, ConnectionResult result) {
        client.gmsResult = result;
    }

    public static void setNonGmsResult(CompositeStateManager client, ConnectionResult result) {
        client.nonGmsResult = result;
    }

    /** The other side's result, for a suspension of the Play services side. */
    public static ConnectionResult nonGmsResultOf(CompositeStateManager client) {
        return client.nonGmsResult;
    }

    public static boolean isSuspending(CompositeStateManager client) {
        return client.suspending;
    }

    public static void setSuspending(CompositeStateManager client, boolean suspending) {
        client.suspending = suspending;
    }

    /** The side of the clients that need no Play services. */
    public static ClientStateManager nonGmsSideOf(CompositeStateManager client) {
        return client.nonGms;
    }

    /** The side of the clients that need Play services. */
    public static ClientStateManager gmsSideOf(CompositeStateManager client) {
        return client.gms;
    }

    /** Both sides reported: connected; a failed side fails the client at once. */
    public static void onSidesReported(CompositeStateManager client) {
        // Reports that arrive after a failure, a merge, a suspension or a disconnect are ignored,
        // because each of those clears connecting.
        if (!client.connecting) {
            return;
        }
        // The Play services side is checked first, so when both sides failed its result is the one
        // reported. With gms=null and nonGms failed, the client fails at once without waiting for
        // the other side.
        ConnectionResult failed = failed(client.gmsResult) ? client.gmsResult : failed(client.nonGmsResult) ? client.nonGmsResult : null;
        if (failed != null) {
            client.connecting = false;
            client.toDisconnected(failed);
        } else if (client.gmsResult != null && client.nonGmsResult != null) {
            client.connecting = false;
            client.toConnected(client.hint);
        }
    }

    private static boolean failed(ConnectionResult result) {
        return result != null && !result.isSuccess();
    }

    /** A side was suspended: the client is. */
    public static void onSideSuspended(CompositeStateManager client, int cause, boolean retry) {
        // Clearing connecting first makes any later side report a no-op in onSidesReported; the
        // retry flag is passed through to the listener unchanged.
        client.connecting = false;
        client.toDisconnected(null);
        client.listener.onConnectionSuspended(cause, retry);
    }

    @Override
    public boolean isConnecting() {
        return connecting;
    }

    /** Connects both sides; a side still connected from before reports again. */
    @Override
    public void connect() {
        lock.lock();
        try {
            // A second connect while connecting or connected does nothing.
            if (connecting || isConnected()) {
                return;
            }
            connecting = true;
            // Every result from the previous attempt is cleared, so onSidesReported only sees
            // reports from this attempt.
            failure = null;
            hint = null;
            gmsResult = null;
            nonGmsResult = null;
            suspending = false;
        } finally {
            lock.unlock();
        }
        // The sides are connected after the lock is released, Play services side first, each under
        // its own lock.
        connect(gms);
        connect(nonGms);
    }

    private static void connect(ClientStateManager side) {
        side.lock.lock();
        try {
            // A side that stayed connected is not reconnected; its current state's begin is called
            // so it reports again and fills its result slot.
            if (side.isConnected()) {
                side.state.begin();
            } else {
                side.connect();
            }
        } finally {
            side.lock.unlock();
        }
    }

    @Override
    public void disconnect() {
        lock.lock();
        try {
            // connecting is cleared before the sides are told, so results produced by their
            // disconnects never reach toConnected or toDisconnected.
            connecting = false;
            suspending = false;
            toDisconnected(null);
        } finally {
            lock.unlock();
        }
        gms.disconnect();
        nonGms.disconnect();
    }

    /** A client's service died: the Play services side is suspended, and the other with it. */
    @Override
    public void onConnectionSuspended(int cause) {
        // Only the Play services side is told directly; the other side is suspended along with it.
        gms.onConnectionSuspended(cause);
    }
}
