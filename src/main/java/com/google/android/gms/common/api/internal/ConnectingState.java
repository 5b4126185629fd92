/*
 * Drives one connection attempt for a ClientStateManager's clients. begin gathers scopes and, if
 * any client needs a sign-in, builds a sign-in client; it then sets unreported to the client count
 * and submits ConnectClientsTask. Binding reports come back through onBindingReported, which
 * decrements the count under the manager's lock. requestServicesIfReady submits ApplyResultsTask
 * only when the count is zero and no sign-in is pending, so whichever of the last binding or the
 * sign-in answer comes later triggers it. Every submitted Future is kept in work so that
 * disconnect can cancel it.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

import app.connection.ApplyResultsTask;
import app.connection.ClientProgressCallbacks;
import app.connection.ClientRunnable;
import app.connection.ConnectClientsTask;
import app.connection.ExecutorHolder;
import app.connection.ManagerCallbacks;
import app.connection2.ClientSettings;
import app.playservices.PlayServicesAvailabilityLight;
import app.signin.SignIn;
import app.signinclient.SignInClient;

/**
 * The connecting state of a GoogleApiClient: ConnectClientsTask checks availability and binds
 * every client; once each has reported its binding, ApplyResultsTask asks their brokers for the
 * services; when every client is connected the client is connected. A failure on the way
 * (ConnectionFailedTask, a failed client) ends it with that result. When a client requires a
 * sign-in, a sign-in client connects beside them (ManagerCallbacks) and signs in
 * (WeakSignInCallbacks); the services are asked for once it answers, with its account.
 */
public final class ConnectingState implements ClientState {
    public final ClientStateManager stateManager;
    /**
     * Clients in the order their successful bindings arrived; a copy is handed to
     * ApplyResultsTask.
     */
    public final ArrayList<Api.Client> bound = new ArrayList<>();
    public final ArrayList<Future<?>> work = new ArrayList<>();
    /**
     * Filled only when the manager has settings; otherwise it stays empty.
     */
    public final Set<Scope> scopes = new HashSet<>();
    /**
     * Starts at the client count in begin and drops by one per successful binding. A failed
     * binding ends the attempt before it reaches zero.
     */
    public int unreported;
    /** The sign-in client, when a client requires a sign-in. */
    public SignInClient signInClient;
    /** True while the services wait for the sign-in. */
    public boolean signInNeeded;
    /**
     * Stays null unless both the sign-in result and the resolved-account result succeed.
     */
    public IAccountAccessor accountAccessor;

    public ConnectingState(ClientStateManager stateManager) {
        this.stateManager = stateManager;
    }

    public static ClientStateManager stateManagerOf(ConnectingState state) {
        return state.stateManager;
    }

    public static Lock lockOf(ConnectingState state) {
        return state.stateManager.lock;
    }

    public static Context contextOf(ConnectingState state) {
        return state.stateManager.context;
    }

    public static PlayServicesAvailabilityLight availabilityOf(ConnectingState state) {
        return state.stateManager.availability;
    }

    public static ClientSettings settingsOf(ConnectingState state) {
        return state.stateManager.settings;
    }

    public static boolean isSignInNeeded(ConnectingState state) {
        return state.signInNeeded;
    }

    public static SignInClient signInClientOf(ConnectingState state) {
        return state.signInClient;
    }

    /** The account the services are asked for (none without a sign-in). */
    public static IAccountAccessor accountAccessorOf(ConnectingState state) {
        return state.accountAccessor;
    }

    /** The scopes the services are asked for. */
    public static Set<Scope> scopesOf(ConnectingState state) {
        return state.scopes;
    }

    /** Ends connecting with the failure. */
    public static void failConnecting(ConnectingState state, ConnectionResult result) {
        // Submitted work and the sign-in client are stopped first, then every client is
        // disconnected, and only then is the manager moved to disconnected with the result.
        state.disconnect();
        for (Api.Client client : state.stateManager.clients.values()) {
            client.disconnect2();
        }
        state.stateManager.toDisconnected(result);
    }

    /** A failed sign-in is passed over once the sign-in is no longer needed. */
    public static boolean canPassOverSignInFailure(ConnectingState state, ConnectionResult result) {
        // The result itself is not consulted; only whether the sign-in is still awaited.
        return !state.signInNeeded;
    }

    /** The sign-in is over: its client is let go. */
    public static void endSignIn(ConnectingState state) {
        state.signInNeeded = false;
        if (state.signInClient != null) {
            state.signInClient.disconnect2();
        }
    }

    /** Once every client is bound and no sign-in is awaited, asks their brokers for the services. */
    public static void requestServicesIfReady(ConnectingState state) {
        // Both conditions are needed. Example: all 3 clients are bound (unreported=0) but the
        // sign-in has not answered, so nothing is submitted until onSignInResponse clears
        // signInNeeded.
        if (state.unreported == 0 && !state.signInNeeded) {
            state.work.add(ExecutorHolder.getExecutor().submit(new ApplyResultsTask(state, new ArrayList<>(state.bound))));
        }
    }

    /** The sign-in answered: its account goes on to the services, or its failure ends connecting. */
    public static void onSignInResponse(ConnectingState state, zak response) {
        // Two levels are checked: the sign-in result, then the resolved-account result. Example: a
        // sign-in success with a failed resolve leaves result as the resolve failure and
        // accountAccessor null.
        ConnectionResult result = response.getConnectionResult();
        if (result.isSuccess()) {
            zav resolved = response.getResolveAccountResponse();
            result = resolved.getConnectionResult();
            if (result.isSuccess()) {
                state.accountAccessor = resolved.getAccountAccessor();
            }
        }
        // In the usual case signInNeeded is still true here, so a failure ends connecting.
        if (result.isSuccess() || canPassOverSignInFailure(state, result)) {
            // endSignIn must come first, because requestServicesIfReady refuses while signInNeeded
            // is set.
            endSignIn(state);
            requestServicesIfReady(state);
        } else {
            failConnecting(state, result);
        }
    }

    @Override
    public void begin() {
        ClientSettings settings = stateManager.settings;
        // Without settings there are no scopes and no sign-in, and connecting goes straight to
        // binding.
        if (settings != null) {
            scopes.addAll(settings.getAllRequiredScopes());
            for (Api.Client client : stateManager.clients.values()) {
                // A single client that requires a sign-in is enough to need one.
                signInNeeded |= client.isSignInRequired();
            }
            if (signInNeeded) {
                ManagerCallbacks signInCallbacks = new ManagerCallbacks(this, null);
                // The sign-in client runs on the manager handler's looper, and the same
                // ManagerCallbacks object serves as both its connection callbacks and its failure
                // listener.
                signInClient = (SignInClient) SignIn.CLIENT_BUILDER.buildClient(stateManager.context,
                        stateManager.handler.getLooper(), settings, settings.getExtraOptions(), signInCallbacks, signInCallbacks);
            }
        }
        // A LinkedHashMap keeps the clients in the manager's iteration order.
        Map<Api.Client, ClientProgressCallbacks> callbacks = new LinkedHashMap<>();
        for (Api.Client client : stateManager.clients.values()) {
            callbacks.put(client, new ClientProgressCallbacks(this, client, false));
        }
        // The count is set before the task is submitted, so no report can arrive before it exists.
        unreported = callbacks.size();
        work.add(ExecutorHolder.getExecutor().submit(new ConnectClientsTask(this, callbacks)));
    }

    /** A client reported its binding: a failure ends connecting; the last success asks for the services. */
    public void onBindingReported(Api.Client client, ConnectionResult result) {
        stateManager.lock.lock();
        try {
            // Reports that arrive after the manager has left this state belong to a finished
            // attempt and are dropped.
            if (stateManager.state != this) {
                return;
            }
            // The first failed binding ends the whole attempt.
            if (!result.isSuccess()) {
                failConnecting(this, result);
                return;
            }
            bound.add(client);
            unreported--;
            requestServicesIfReady(this);
        } finally {
            stateManager.lock.unlock();
        }
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // Called as each client connects; it returns early until the last client is connected.
        for (Api.Client client : stateManager.clients.values()) {
            if (!client.isConnected()) {
                return;
            }
        }
        // The futures are dropped without being cancelled, unlike in disconnect.
        work.clear();
        ExecutorHolder.getExecutor().execute(new ClientRunnable(this));
        stateManager.toConnected(connectionHint);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // A suspension while connecting is reported as a failure with ConnectionResult code 8, not
        // as a suspension.
        failConnecting(this, new ConnectionResult(8, null));
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        failConnecting(this, result);
    }

    @Override
    public void disconnect() {
        // Only the sign-in client and the submitted work are stopped here; the API clients are
        // disconnected by failConnecting.
        if (signInClient != null) {
            signInClient.disconnect2();
        }
        for (Future<?> future : work) {
            // cancel(true) also interrupts tasks that are already running.
            future.cancel(true);
        }
        work.clear();
    }
}
