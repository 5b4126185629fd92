package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.OooO0OO_2;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import api.result.PendingResult;
import api.result.Result;
import api.result.StatusCodes;
import app.connection.ActivityWrapper;
import app.connection.AutoManageHelper;
import app.connection.PendingResultRegistry;
import app.connection2.BaseGmsClient;
import app.connection2.ClientSettings;
import app.connection2.Preconditions;

/**
 * The GoogleApiClient that the builder makes: it connects the clients of all its APIs, runs API
 * methods once all are connected (queueing enqueued ones meanwhile) and fails the pending ones on
 * disconnect. Its state changes on its looper.
 */
public final class o00O0O_2 extends OooO0OO_2 {
    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;

    public final Context context;
    public final Looper looper;
    public final Map<com.google.android.gms.common.api.OooO00o_2.OooOO0O_2<?>, com.google.android.gms.common.api.OooO00o_2.OooOO0_2> clients = new LinkedHashMap<>();
    public final Map<com.google.android.gms.common.api.OooO00o_2<?>, com.google.android.gms.common.api.OooO00o_2.OooOO0_2> clientsByApi = new HashMap<>();
    public final ArrayList<OooO0O0_2> callbacks;
    public final ArrayList<OooO0OO_3> failedListeners;
    public final LinkedList<com.google.android.gms.common.api.internal.OooO0O0_2.OooO00o_2<?, ?>> queue = new LinkedList<>();
    public final PendingResultRegistry registry = new PendingResultRegistry();
    public final Set<Object> transforms = Collections.synchronizedSet(new HashSet<>());
    public int state = DISCONNECTED;
    public final int autoManageId;
    public ConnectionResult failure;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public o00O0O_2(OooO0OO_2.OooO00o_2 builder) {
        this.context = builder.context;
        this.looper = builder.looper;
        this.callbacks = new ArrayList<>(builder.callbacks);
        this.failedListeners = new ArrayList<>(builder.failedListeners);
        this.autoManageId = builder.autoManageId;
        ClientSettings settings = builder.OooOOOo();
        for (Map.Entry<com.google.android.gms.common.api.OooO00o_2<?>, Object> entry : builder.apis.entrySet()) {
            ClientCallbacks clientCallbacks = new ClientCallbacks();
            com.google.android.gms.common.api.OooO00o_2.OooOO0_2 client = ((com.google.android.gms.common.api.OooO00o_2.OooO00o_3) entry.getKey().OooO00o()).OooO0OO(context, looper, settings,
                    entry.getValue(), clientCallbacks, clientCallbacks);
            clientCallbacks.client = client;
            clients.put(entry.getKey().OooO0O0(), client);
            clientsByApi.put(entry.getKey(), client);
        }
    }

    @Override
    public void OooO0oO() {
        synchronized (this) {
            if (state != DISCONNECTED) {
                return;
            }
            state = CONNECTING;
            failure = null;
        }
        for (com.google.android.gms.common.api.OooO00o_2.OooOO0_2 client : clients.values()) {
            client.connect3(clientCallbacksOf(client));
        }
    }

    private ClientCallbacks clientCallbacksOf(com.google.android.gms.common.api.OooO00o_2.OooOO0_2 client) {
        ClientCallbacks progress = new ClientCallbacks();
        progress.client = client;
        return progress;
    }

    @Override
    public ConnectionResult OooO0Oo() {
        return OooO0o0(0, TimeUnit.MILLISECONDS);
    }

    @Override
    public ConnectionResult OooO0o0(long timeout, TimeUnit unit) {
        Preconditions.checkState(Looper.myLooper() != looper);
        OooO0oO();
        long end = timeout > 0 ? System.nanoTime() + unit.toNanos(timeout) : Long.MAX_VALUE;
        synchronized (this) {
            while (state == CONNECTING) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    return new ConnectionResult(14);
                }
                try {
                    TimeUnit.NANOSECONDS.timedWait(this, left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return new ConnectionResult(15);
                }
            }
            return state == CONNECTED ? ConnectionResult.o0000oO : failure;
        }
    }

    @Override
    public PendingResult<Status> OooO0o() {
        throw new IllegalStateException("GoogleApiClient is not configured to use the Sign-In API.");
    }

    /** Fails the in-flight results and the queued methods (canceled), then disconnects every client. */
    @Override
    public void OooO() {
        synchronized (this) {
            state = DISCONNECTED;
            notifyAll();
        }
        registry.cancelAll();
        while (!queue.isEmpty()) {
            queue.remove().cancel();
        }
        for (com.google.android.gms.common.api.OooO00o_2.OooOO0_2 client : clients.values()) {
            client.disconnect2();
        }
    }

    @Override
    public void OooOO0(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.append(prefix).append("state=").println(state);
        for (Map.Entry<com.google.android.gms.common.api.OooO00o_2<?>, com.google.android.gms.common.api.OooO00o_2.OooOO0_2> entry : clientsByApi.entrySet()) {
            writer.append(prefix).append(entry.getKey().OooO0Oo()).println(":");
            entry.getValue().dump(prefix + "  ", fd, writer, args);
        }
    }

    @Override
    public ConnectionResult OooOOOo(com.google.android.gms.common.api.OooO00o_2<?> api) {
        com.google.android.gms.common.api.OooO00o_2.OooOO0_2 client = clientsByApi.get(api);
        Preconditions.checkNotNullValue(client, "This API was not registered with this client.");
        if (client.isConnected()) {
            return ConnectionResult.o0000oO;
        }
        return failure != null ? failure : new ConnectionResult(8);
    }

    @Override
    public boolean OooOo00(com.google.android.gms.common.api.OooO00o_2<?> api) {
        com.google.android.gms.common.api.OooO00o_2.OooOO0_2 client = clientsByApi.get(api);
        return isConnected() && client != null && client.isConnected();
    }

    private synchronized boolean isConnected() {
        return state == CONNECTED;
    }

    @Override
    public boolean OooOo0() {
        return isConnected();
    }

    @Override
    public synchronized boolean OooOo0O() {
        return state == CONNECTING;
    }

    @Override
    public boolean OooOo0o(OooO0O0_2 listener) {
        return callbacks.contains(listener);
    }

    @Override
    public boolean OooOo(OooO0OO_3 listener) {
        return failedListeners.contains(listener);
    }

    @Override
    public void OooOoOO() {
        OooO();
        OooO0oO();
    }

    @Override
    public void OooOoo0(OooO0O0_2 listener) {
        callbacks.add(listener);
    }

    @Override
    public void OooOoo(OooO0OO_3 listener) {
        failedListeners.add(listener);
    }

    @Override
    public void OooOooo(FragmentActivity activity) {
        Preconditions.checkStateWithMessage(autoManageId >= 0, "Called stopAutoManage but automatic lifecycle management is not enabled.");
        AutoManageHelper.getInstance(new ActivityWrapper(activity)).unmanage(autoManageId);
    }

    @Override
    public void Oooo000(OooO0O0_2 listener) {
        callbacks.remove(listener);
    }

    @Override
    public void Oooo00O(OooO0OO_3 listener) {
        failedListeners.remove(listener);
    }

    /** enqueue: runs the method once connected. */
    @Override
    public <A extends com.google.android.gms.common.api.OooO00o_2.OooO0O0_2, R extends Result, T extends com.google.android.gms.common.api.internal.OooO0O0_2.OooO00o_2<R, A>> T OooOO0o(T method) {
        Preconditions.checkArgumentValue(clients.containsKey(method.clientKey), "GoogleApiClient is not configured to use the API required for this call.");
        if (isConnected()) {
            return OooOOO0(method);
        }
        queue.add(method);
        return method;
    }

    /** execute: runs the method now; the client must be connected. */
    @Override
    @SuppressWarnings("unchecked")
    public <A extends com.google.android.gms.common.api.OooO00o_2.OooO0O0_2, T extends com.google.android.gms.common.api.internal.OooO0O0_2.OooO00o_2<? extends Result, A>> T OooOOO0(T method) {
        Preconditions.checkArgumentValue(clients.containsKey(method.clientKey), "GoogleApiClient is not configured to use the API required for this call.");
        Preconditions.checkStateWithMessage(isConnected(), "GoogleApiClient is not connected yet.");
        com.google.android.gms.common.api.OooO00o_2.OooOO0_2 client = clients.get(method.clientKey);
        registry.track(method);
        if (!client.isConnected()) {
            method.OooO00o(new Status(StatusCodes.API_NOT_CONNECTED));
            return method;
        }
        try {
            method.run((A) client);
        } catch (DeadObjectException e) {
            onSuspended(1);
        }
        return method;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <C extends com.google.android.gms.common.api.OooO00o_2.OooOO0_2> C OooOOOO(com.google.android.gms.common.api.OooO00o_2.OooOO0O_2<C> key) {
        return Preconditions.checkNotNullValue((C) clients.get(key), "Appropriate Api was not requested.");
    }

    @Override
    public Context OooOOo0() {
        return context;
    }

    @Override
    public Looper OooOOo() {
        return looper;
    }

    @Override
    public void Oooo00o(Object transformedResult) {
        transforms.add(transformedResult);
    }

    @Override
    public void Oooo0(Object transformedResult) {
        transforms.remove(transformedResult);
    }

    private void onClientConnected() {
        synchronized (this) {
            if (state != CONNECTING) {
                return;
            }
            for (com.google.android.gms.common.api.OooO00o_2.OooOO0_2 client : clients.values()) {
                if (!client.isConnected()) {
                    return;
                }
            }
            state = CONNECTED;
            notifyAll();
        }
        while (!queue.isEmpty()) {
            OooOOO0(queue.remove());
        }
        for (OooO0O0_2 listener : new ArrayList<>(callbacks)) {
            listener.onConnected(null);
        }
    }

    private void onClientFailed(ConnectionResult result) {
        synchronized (this) {
            if (state != CONNECTING) {
                return;
            }
            failure = result;
            state = DISCONNECTED;
            notifyAll();
        }
        for (com.google.android.gms.common.api.OooO00o_2.OooOO0_2 client : clients.values()) {
            client.disconnect2();
        }
        while (!queue.isEmpty()) {
            queue.remove().OooO00o(new Status(result, "The connection to Google Play services failed.", StatusCodes.API_NOT_CONNECTED));
        }
        for (OooO0OO_3 listener : new ArrayList<>(failedListeners)) {
            listener.onConnectionFailed(result);
        }
    }

    private void onSuspended(int cause) {
        synchronized (this) {
            if (state == DISCONNECTED) {
                return;
            }
            state = DISCONNECTED;
        }
        registry.cancelAll();
        for (OooO0O0_2 listener : new ArrayList<>(callbacks)) {
            listener.onConnectionSuspended(cause);
        }
    }

    /** One client's connection events. */
    private final class ClientCallbacks implements OooO0O0_2, OooO0OO_3, BaseGmsClient.ConnectionProgressCallbacks {
        com.google.android.gms.common.api.OooO00o_2.OooOO0_2 client;

        @Override
        public void onConnectionProgress(ConnectionResult result) {
            if (!result.OooOOoo()) {
                onClientFailed(result);
                return;
            }
            client.getRemoteService(null, Collections.emptySet());
        }

        @Override
        public void onConnected(Bundle connectionHint) {
            onClientConnected();
        }

        @Override
        public void onConnectionSuspended(int cause) {
            onSuspended(cause);
        }

        @Override
        public void onConnectionFailed(ConnectionResult result) {
            onClientFailed(result);
        }
    }
}
