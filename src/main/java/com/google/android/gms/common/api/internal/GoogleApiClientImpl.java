/*
 * Builds one Api.Client per API added to the builder. When the clients mix those that need Play
 * services with those that do not, a CompositeStateManager runs them; otherwise a plain
 * ClientStateManager does, and reports back to this object. Until the manager reports connected,
 * enqueued API methods wait in queue; onConnected drains the queue through execute and then tells
 * ConnectionEvents. onConnectionFailed fails the queued methods and disconnect cancels them. On
 * cause 1, onConnectionSuspended schedules a reconnect through handler messages 1 and 2 and a
 * package-added listener.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import api.result.PendingResult;
import api.result.Result;
import api.result.StatusCodes;
import app.connection.ActivityWrapper;
import app.connection.AutoManageHelper;
import app.client.CommonApi;
import app.connection.ClientConnectionCallbacks;
import app.connection.ClearAccountConnectionCallbacks;
import app.connection.ConnectionListener;
import app.connection.ErrorCallbackListener;
import app.connection.LockStateAdapter;
import app.connection.MainLooperHandler;
import app.connection.PendingResultRegistry;
import app.connection.StatusPendingResult;
import app.connection.StatusResultCallback;
import app.connection.WeakLockedCallback;
import app.playservices.PlayServicesAvailability;
import app.connection2.ClientSettings;
import app.connection2.ConnectionEvents;
import app.connection2.Preconditions;

/**
 * The GoogleApiClient that the builder makes: it connects the clients of all its APIs, runs API
 * methods once all are connected (queueing enqueued ones meanwhile) and fails the pending ones on
 * disconnect. Its state changes on its looper.
 */
public final class GoogleApiClientImpl extends GoogleApiClient implements ConnectionListener {
    public final Context context;
    public final Looper looper;
    /**
     * Keyed by ClientKey; enqueue, execute and getClient look clients up here.
     */
    public final Map<com.google.android.gms.common.api.Api.ClientKey<?>, com.google.android.gms.common.api.Api.Client> clients = new LinkedHashMap<>();
    /**
     * Keyed by Api; getConnectionResult, hasConnectedApi and dump use this map.
     */
    public final Map<com.google.android.gms.common.api.Api<?>, com.google.android.gms.common.api.Api.Client> clientsByApi = new HashMap<>();
    /** The registered connection callbacks and failure listeners, told on the looper. */
    public final ConnectionEvents events;
    /**
     * Guarded by its own monitor in enqueue, onConnected, onConnectionFailed and disconnect.
     */
    public final LinkedList<com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<?, ?>> queue = new LinkedList<>();
    /**
     * Every method passed to execute is tracked here, and all of them are cancelled on disconnect
     * and on suspension.
     */
    public final PendingResultRegistry registry = new PendingResultRegistry();
    /**
     * A synchronized set, so stages can be added and removed from any thread.
     */
    public final Set<Object> transforms = Collections.synchronizedSet(new HashSet<>());
    /**
     * Negative means automatic lifecycle management is off; stopAutoManage rejects that case, and
     * each ClientConnectionCallbacks receives autoManageId >= 0 as a flag.
     */
    public final int autoManageId;
    public final ClientStateManager stateManager;
    public final MainLooperHandler handler;
    /** True after the service was lost, until the client connects again or is disconnected. */
    public boolean resuming;
    /**
     * Non-null only while resuming after a cause-1 suspension; stopResuming unregisters it.
     */
    public zabx updatedReceiver;
    /** The scopes the clients' services were asked for. */
    public Set<Scope> requestedScopes = Collections.emptySet();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public GoogleApiClientImpl(GoogleApiClient.Builder builder) {
        this.context = builder.context;
        this.looper = builder.looper;
        this.events = new ConnectionEvents(builder.looper, new LockStateAdapter(this));
        this.autoManageId = builder.autoManageId;
        // A single ClientSettings is built once and shared by every client.
        ClientSettings settings = builder.buildClientSettings();
        Map<com.google.android.gms.common.api.Api<?>, ClientConnectionCallbacks> callbacks = new HashMap<>();
        for (Map.Entry<com.google.android.gms.common.api.Api<?>, Object> entry : builder.apis.entrySet()) {
            // One ClientConnectionCallbacks per API serves as both the connection callbacks and
            // the failure listener of that API's client.
            ClientConnectionCallbacks clientCallbacks = new ClientConnectionCallbacks(entry.getKey(), autoManageId >= 0);
            com.google.android.gms.common.api.Api.Client client = ((com.google.android.gms.common.api.Api.AbstractClientBuilder) entry.getKey().getClientBuilder()).buildClient(context, looper, settings,
                    entry.getValue(), clientCallbacks, clientCallbacks);
            callbacks.put(entry.getKey(), clientCallbacks);
            clients.put(entry.getKey().getClientKey(), client);
            clientsByApi.put(entry.getKey(), client);
        }
        // Decided over all clients at once. Example: two clients that both need Play services get
        // the plain manager, with this object as both its client and its listener.
        this.stateManager = CompositeStateManager.isNeeded(clients.values())
                ? new CompositeStateManager(this, context, looper, settings, clientsByApi, callbacks)
                : new ClientStateManager(this, this, context, looper, settings, clients, clientsByApi, callbacks);
        this.handler = new MainLooperHandler(this, looper);
        for (ConnectionCallbacks listener : builder.callbacks) {
            events.registerConnectionCallbacks2(listener);
        }
        for (OnConnectionFailedListener listener : builder.failedListeners) {
            events.registerConnectionFailedListener2(listener);
        }
    }

    @Override
    public void connect() {
        // The events are marked before the manager starts; disconnect marks them the other way
        // before stopping it.
        events.markConnected();
        stateManager.connect();
    }

    /** Message 1: the service was lost a while ago; connect again. */
    public static void reconnectAfterServiceLoss(GoogleApiClientImpl client) {
        reconnectIfResuming(client);
    }

    /** Message 2, or Play services was (re)installed: connect again while resuming. */
    public static void reconnectIfResuming(GoogleApiClientImpl client) {
        // Outside a resume this does nothing. Example: message 1 fires after 5 s, stopResuming
        // removes message 2 and the receiver, then connect runs once.
        if (client.resuming) {
            client.stopResuming();
            client.connect();
        }
    }

    private void stopResuming() {
        resuming = false;
        handler.removeMessages(1);
        handler.removeMessages(2);
        if (updatedReceiver != null) {
            updatedReceiver.unregister();
            updatedReceiver = null;
        }
    }

    @Override
    public ConnectionResult blockingConnect() {
        // A timeout of 0 means no limit.
        return blockingConnect(0, TimeUnit.MILLISECONDS);
    }

    @Override
    public ConnectionResult blockingConnect(long timeout, TimeUnit unit) {
        // Calls made on the client's own looper are rejected.
        Preconditions.checkState(Looper.myLooper() != looper);
        connect();
        try {
            // A positive timeout is converted to nanoseconds (for example, 2 seconds is
            // 2,000,000,000 ns); otherwise Long.MAX_VALUE is used.
            ConnectionResult result = stateManager.awaitConnection(timeout > 0 ? unit.toNanos(timeout) : Long.MAX_VALUE);
            // A null from awaitConnection becomes ConnectionResult code 14.
            return result != null ? result : new ConnectionResult(14);
        } catch (InterruptedException e) {
            // The interrupt flag is restored before code 15 is returned.
            Thread.currentThread().interrupt();
            return new ConnectionResult(15);
        }
    }

    /**
     * clearDefaultAccountAndReconnect: the common service forgets the default account, then a
     * connected client reconnects; without the common API a client of its own asks.
     */
    @Override
    public PendingResult<Status> clearDefaultAccountAndReconnect() {
        Preconditions.checkStateWithMessage(isStateConnected(), "GoogleApiClient is not connected yet.");
        StatusPendingResult result = new StatusPendingResult(this);
        // If the common API is one of this client's APIs, it is asked directly and is not
        // disconnected afterwards.
        if (clients.containsKey(CommonApi.commonClientKey)) {
            askToClearDefaultAccount(this, this, result, false);
        } else {
            AtomicReference<GoogleApiClient> reference = new AtomicReference<>();
            // Otherwise a temporary client with only the common API is built, and its callbacks
            // complete the same StatusPendingResult.
            GoogleApiClient common = new GoogleApiClient.Builder(context).addApi(CommonApi.commonApi)
                    .addConnectionCallbacks(new ClearAccountConnectionCallbacks(this, reference, result))
                    .addOnConnectionFailedListener(new ErrorCallbackListener(this, result))
                    .build();
            // The reference is filled after build and before connect, so the callbacks can reach
            // the temporary client.
            reference.set(common);
            common.connect();
        }
        return result;
    }

    /** Asks the client's common service to forget the account; the answer completes the result. */
    @SuppressWarnings("unchecked")
    public static void askToClearDefaultAccount(GoogleApiClientImpl manager, GoogleApiClient client, StatusPendingResult result, boolean disconnectAfter) {
        CommonApi.commonHelper.createConnectTask(client).setResultCallback(new StatusResultCallback(manager, result, disconnectAfter, client));
    }

    /** The client's context. */
    public static Context contextOf(GoogleApiClientImpl manager) {
        return manager.context;
    }

    /** Fails the in-flight results and the queued methods (canceled), then disconnects every client. */
    @Override
    public void disconnect() {
        // Resuming is stopped first, so a pending message cannot reconnect the client after this
        // disconnect.
        stopResuming();
        events.markDisconnected();
        stateManager.disconnect();
        // Tracked results are cancelled before the queued methods, which are cancelled under the
        // queue's monitor.
        registry.cancelAll();
        synchronized (queue) {
            while (!queue.isEmpty()) {
                queue.remove().cancel();
            }
        }
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        // Prints the state's simple class name, then each API's name with its client's dump
        // indented two more spaces.
        writer.append(prefix).append("state=").println(stateManager.state.getClass().getSimpleName());
        for (Map.Entry<com.google.android.gms.common.api.Api<?>, com.google.android.gms.common.api.Api.Client> entry : clientsByApi.entrySet()) {
            writer.append(prefix).append(entry.getKey().getName()).println(":");
            entry.getValue().dump(prefix + "  ", fd, writer, args);
        }
    }

    @Override
    public ConnectionResult getConnectionResult(com.google.android.gms.common.api.Api<?> api) {
        com.google.android.gms.common.api.Api.Client client = clientsByApi.get(api);
        Preconditions.checkNotNullValue(client, "This API was not registered with this client.");
        // Only this one client is checked. A client that is not connected gets the manager's last
        // failure, or code 8 when there is none.
        if (client.isConnected()) {
            return ConnectionResult.RESULT_SUCCESS;
        }
        return stateManager.failure != null ? stateManager.failure : new ConnectionResult(8);
    }

    @Override
    public boolean hasConnectedApi(com.google.android.gms.common.api.Api<?> api) {
        com.google.android.gms.common.api.Api.Client client = clientsByApi.get(api);
        // An unregistered API gives false here, while getConnectionResult rejects it.
        return isStateConnected() && client != null && client.isConnected();
    }

    private boolean isStateConnected() {
        return stateManager.isConnected();
    }

    @Override
    public boolean isConnected() {
        return isStateConnected();
    }

    @Override
    public boolean isConnecting() {
        return stateManager.isConnecting();
    }

    @Override
    public boolean isConnectionCallbacksRegistered(ConnectionCallbacks listener) {
        return events.isConnectionCallbackRegistered(listener);
    }

    @Override
    public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) {
        return events.isConnectionFailedListenerRegistered(listener);
    }

    @Override
    public void reconnect() {
        // Disconnecting first cancels tracked and queued methods before the new attempt starts.
        disconnect();
        connect();
    }

    @Override
    public void registerConnectionCallbacks(ConnectionCallbacks listener) {
        events.registerConnectionCallbacks2(listener);
    }

    @Override
    public void registerConnectionFailedListener(OnConnectionFailedListener listener) {
        events.registerConnectionFailedListener2(listener);
    }

    @Override
    public void stopAutoManage(FragmentActivity activity) {
        Preconditions.checkStateWithMessage(autoManageId >= 0, "Called stopAutoManage but automatic lifecycle management is not enabled.");
        AutoManageHelper.getInstance(new ActivityWrapper(activity)).unmanage(autoManageId);
    }

    @Override
    public void unregisterConnectionCallbacks(ConnectionCallbacks listener) {
        events.unregisterConnectionCallbacks2(listener);
    }

    @Override
    public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) {
        events.unregisterConnectionFailedListener2(listener);
    }

    /** enqueue: runs the method once connected. */
    @Override
    public <A extends com.google.android.gms.common.api.Api.AnyClient, R extends Result, T extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T method) {
        // A method whose ClientKey was never registered is rejected before it can be queued.
        Preconditions.checkArgumentValue(clients.containsKey(method.clientKey), "GoogleApiClient is not configured to use the API required for this call.");
        synchronized (queue) {
            // The check and the add happen under the queue's monitor, the same one onConnected
            // holds while draining.
            if (!isStateConnected()) {
                queue.add(method);
                return method;
            }
        }
        // Runs outside the monitor once the manager reports connected.
        return execute(method);
    }

    /** execute: runs the method now; the client must be connected. */
    @Override
    @SuppressWarnings("unchecked")
    public <A extends com.google.android.gms.common.api.Api.AnyClient, T extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T method) {
        Preconditions.checkArgumentValue(clients.containsKey(method.clientKey), "GoogleApiClient is not configured to use the API required for this call.");
        Preconditions.checkStateWithMessage(isStateConnected(), "GoogleApiClient is not connected yet.");
        com.google.android.gms.common.api.Api.Client client = clients.get(method.clientKey);
        // Tracking comes before the client check, so even a method that fails at once is in the
        // registry.
        registry.track(method);
        // The manager can be connected while this particular client is not; the method then gets
        // an API_NOT_CONNECTED status instead of running.
        if (!client.isConnected()) {
            method.setFailedResult(new Status(StatusCodes.API_NOT_CONNECTED));
            return method;
        }
        try {
            method.run((A) client);
        } catch (DeadObjectException e) {
            // A DeadObjectException becomes a cause-1 suspension, and the method is returned
            // without a result being set here.
            stateManager.onConnectionSuspended(1);
        }
        return method;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <C extends com.google.android.gms.common.api.Api.Client> C getClient(com.google.android.gms.common.api.Api.ClientKey<C> key) {
        return (C) clients.get(key);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public Looper getLooper() {
        return looper;
    }

    @Override
    public void addTransformStage(Object transformedResult) {
        transforms.add(transformedResult);
    }

    @Override
    public void removeTransformStage(Object transformedResult) {
        transforms.remove(transformedResult);
    }

    /** Every client connected: queued methods run, then the callbacks are told. */
    @Override
    public void onConnected(Bundle connectionHint) {
        // Connecting again ends any resume, which clears the pending reconnect messages.
        stopResuming();
        synchronized (queue) {
            while (!queue.isEmpty()) {
                // Each queued method goes through execute, which checks its client again, while
                // the queue's monitor is held.
                execute(queue.remove());
            }
        }
        events.onConnectionSuccess(connectionHint);
    }

    /** Connecting failed: queued methods fail, then the listeners are told. */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        synchronized (queue) {
            while (!queue.isEmpty()) {
                // Every queued method gets a Status built from the failure with API_NOT_CONNECTED.
                queue.remove().setFailedResult(new Status(result, "The connection to Google Play services failed.", StatusCodes.API_NOT_CONNECTED));
            }
        }
        events.onConnectionFailure(result);
    }

    /** The connection was lost: the results in flight are canceled and the callbacks told. */
    @Override
    public void onConnectionSuspended(int cause, boolean retry) {
        // Only the first cause-1 suspension starts a resume; more suspensions while resuming
        // schedule nothing new.
        if (cause == 1 && !resuming) {
            resuming = true;
            updatedReceiver = PlayServicesAvailability.getInstance2().registerPackageAddedListener(
                    context.getApplicationContext(), new WeakLockedCallback(this));
            // Message 2 comes after 120000 ms (two minutes) and message 1 after 5000 ms (five
            // seconds). Whichever of these or the package-added callback reconnects first calls
            // stopResuming, which removes the rest.
            handler.sendMessageDelayed(handler.obtainMessage(2), 120000);
            handler.sendMessageDelayed(handler.obtainMessage(1), 5000);
        }
        registry.cancelAll();
        events.onUnintentionalDisconnection(cause);
    }
}
