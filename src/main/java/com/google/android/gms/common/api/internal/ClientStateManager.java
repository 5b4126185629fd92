/*
 * Holds the GoogleApiClient's connection state behind one ReentrantLock. connect moves Idle to
 * ConnectingState, which calls toConnected or toDisconnected when it ends, and disconnect returns
 * to Idle and disconnects every client. Client events enter through the ConnectionHelper methods
 * and are forwarded to the current state while the lock is held. Each transition signals the
 * changed condition so that awaitConnection wakes, and then tells the listener.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;

import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.connection.ClientConnectionCallbacks;
import app.connection.ConnectionHelper;
import app.connection.ConnectionListener;
import app.connection.LockedTask;
import app.connection.StateHandler;
import app.connection2.ClientSettings;
import app.playservices.PlayServicesAvailabilityLight;

/**
 * The GoogleApiClient's state (disconnected, connecting through ConnectingState, connected) under one
 * lock: the clients' events go to the current state, which moves it on and tells its listener (the
 * client, or a side of the composite client CompositeStateManager).
 */
public class ClientStateManager implements ConnectionHelper {
    /** Neither connected nor connecting: events are ignored. */
    static class Idle implements ClientState {
        /**
         * Idle ignores every event, so callbacks that arrive after a disconnect have no effect.
         */
        @Override
        public void begin() {
        }

        @Override
        public void disconnect() {
        }

        @Override
        public void onConnected(Bundle connectionHint) {
        }

        @Override
        public void onConnectionSuspended(int cause) {
        }

        @Override
        public void onConnectionFailed(ConnectionResult result) {
        }
    }

    public final GoogleApiClientImpl client;
    /** Told when the state connects, fails or is suspended: the client, or a composite client's side. */
    public final ConnectionListener listener;
    public final Lock lock = new ReentrantLock();
    public final Condition changed = lock.newCondition();
    public final Context context;
    public final PlayServicesAvailabilityLight availability;
    public final Map<Api.ClientKey<?>, Api.Client> clients;
    public final Map<Api<?>, Api.Client> clientsByApi;
    public final ClientSettings settings;
    public final StateHandler handler;
    /**
     * Volatile so that isConnected and isConnecting can read it without taking the lock.
     */
    public volatile ClientState state = new Idle();
    /**
     * The result the last connecting attempt failed with; it is null after success, after a plain
     * disconnect and at each new connect.
     */
    public ConnectionResult failure;

    /** The clients' callbacks of the APIs in clientsByApi are attached to this state. */
    public ClientStateManager(GoogleApiClientImpl client, ConnectionListener listener, Context context, Looper looper, ClientSettings settings,
            Map<Api.ClientKey<?>, Api.Client> clients, Map<Api<?>, Api.Client> clientsByApi,
            Map<Api<?>, ClientConnectionCallbacks> callbacks) {
        this.client = client;
        this.listener = listener;
        this.context = context;
        this.availability = PlayServicesAvailabilityLight.getInstance();
        this.settings = settings;
        this.clients = clients;
        this.clientsByApi = clientsByApi;
        this.handler = new StateHandler(this, looper);
        for (Api<?> api : clientsByApi.keySet()) {
            // Every API in clientsByApi needs an entry in callbacks, or this throws
            // NullPointerException.
            callbacks.get(api).setHelper(this);
        }
    }

    public static Lock lockOf(ClientStateManager manager) {
        return manager.lock;
    }

    /** The current state. */
    public static ClientState stateOf(ClientStateManager manager) {
        return manager.state;
    }

    /** Runs the task on the client's looper, under the lock, if its state is still current. */
    public void postLockedTask(LockedTask task) {
        handler.sendMessage(handler.obtainMessage(1, task));
    }

    /** Rethrows a failure of a background step on the client's looper. */
    public void postFailure(RuntimeException e) {
        handler.sendMessage(handler.obtainMessage(2, e));
    }

    public boolean isConnected() {
        return state instanceof ConnectedState;
    }

    public boolean isConnecting() {
        return state instanceof ConnectingState;
    }

    public void connect() {
        lock.lock();
        try {
            // Only an idle manager starts connecting; calls while connecting or connected do
            // nothing, and begin runs with the lock held.
            if (state instanceof Idle) {
                failure = null;
                state = new ConnectingState(this);
                state.begin();
            }
        } finally {
            lock.unlock();
        }
    }

    /** Waits until connecting ends; the result it ended with, or null on time out. */
    public ConnectionResult awaitConnection(long timeoutNanos) throws InterruptedException {
        lock.lock();
        try {
            while (isConnecting()) {
                if (timeoutNanos <= 0) {
                    return null;
                }
                // awaitNanos returns the time left, so the loop keeps one overall deadline across
                // wake-ups; for example, 1,000,000 ns with a wake-up after 400,000 ns waits at
                // most about 600,000 ns more.
                timeoutNanos = changed.awaitNanos(timeoutNanos);
            }
            // A disconnect without a failure leaves failure null, so that outcome also returns
            // null, just like a timeout.
            return isConnected() ? ConnectionResult.RESULT_SUCCESS : failure;
        } finally {
            lock.unlock();
        }
    }

    public void disconnect() {
        lock.lock();
        try {
            // The state is told first and then set to Idle with no failure, so the listener is not
            // called; only then are the clients disconnected.
            state.disconnect();
            toDisconnected(null);
            for (Api.Client client : clients.values()) {
                client.disconnect2();
            }
        } finally {
            lock.unlock();
        }
    }

    /** Called by the connecting state once every client is connected. */
    public void toConnected(Bundle connectionHint) {
        // Must be called with the lock held, because signalAll on the condition requires it.
        state = new ConnectedState(this);
        changed.signalAll();
        listener.onConnected(connectionHint);
    }

    /** Called by a state that ends: with a failure, the client reports it. */
    public void toDisconnected(ConnectionResult result) {
        // The state is set and waiters are woken before the listener hears of the failure.
        failure = result;
        state = new Idle();
        changed.signalAll();
        if (result != null) {
            listener.onConnectionFailed(result);
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        lock.lock();
        try {
            state.onConnected(connectionHint);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        lock.lock();
        try {
            state.onConnectionSuspended(cause);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public void onClientConnectionFailed(ConnectionResult result, Api api, boolean sendToCallbacks) {
        lock.lock();
        try {
            // The api and sendToCallbacks arguments are not used; every failure goes to the
            // current state.
            state.onConnectionFailed(result);
        } finally {
            lock.unlock();
        }
    }
}
