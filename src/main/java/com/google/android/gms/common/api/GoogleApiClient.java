/*
 * Abstract legacy API client. Its Builder collects APIs with their options, callbacks, failure
 * listeners and auto-manage settings, and build passes the builder to GoogleApiClientImpl, then
 * hands the new client to AutoManageHelper when enableAutoManage was called. Connection control,
 * state queries and listener registration are abstract here. The concrete methods such as execute,
 * enqueue and getClient only throw UnsupportedOperationException, so a subclass must override the
 * ones it needs.
 */
package com.google.android.gms.common.api;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.GoogleApiClientImpl;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import api.result.PendingResult;
import api.result.Result;
import app.connection.ActivityWrapper;
import app.connection.AutoManageHelper;
import app.connection.ConnectionFailedListener;
import app.connection2.ClientSettings;
import app.connection2.Preconditions;

/**
 * The legacy API client: it connects the clients of its APIs together and runs API methods
 * (execute, or enqueue while it connects) against them. Its one implementation is GoogleApiClientImpl.
 */
public abstract class GoogleApiClient {
    /** Connected and suspended callbacks of an API client. */
    public interface ConnectionCallbacks extends app.connection.ConnectionCallbacks {
    }

    /** Connection failures of an API client. */
    public interface OnConnectionFailedListener extends ConnectionFailedListener {
    }

    /** blockingConnect */
    public abstract ConnectionResult blockingConnect();

    /** blockingConnect with a timeout */
    public abstract ConnectionResult blockingConnect(long timeout, TimeUnit unit);

    /** clearDefaultAccountAndReconnect */
    public abstract PendingResult<Status> clearDefaultAccountAndReconnect();

    /** connect */
    public abstract void connect();

    /** disconnect */
    public abstract void disconnect();

    /** dump */
    public abstract void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    /** getConnectionResult of one API */
    public abstract ConnectionResult getConnectionResult(com.google.android.gms.common.api.Api<?> api);

    /** hasConnectedApi */
    public abstract boolean hasConnectedApi(com.google.android.gms.common.api.Api<?> api);

    /** isConnected */
    public abstract boolean isConnected();

    /** isConnecting */
    public abstract boolean isConnecting();

    /** isConnectionCallbacksRegistered */
    public abstract boolean isConnectionCallbacksRegistered(ConnectionCallbacks listener);

    /** isConnectionFailedListenerRegistered */
    public abstract boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener);

    /** reconnect */
    public abstract void reconnect();

    /** registerConnectionCallbacks */
    public abstract void registerConnectionCallbacks(ConnectionCallbacks listener);

    /** registerConnectionFailedListener */
    public abstract void registerConnectionFailedListener(OnConnectionFailedListener listener);

    /** stopAutoManage */
    public abstract void stopAutoManage(FragmentActivity activity);

    /** unregisterConnectionCallbacks */
    public abstract void unregisterConnectionCallbacks(ConnectionCallbacks listener);

    /** unregisterConnectionFailedListener */
    public abstract void unregisterConnectionFailedListener(OnConnectionFailedListener listener);

    /** Runs an API method once connected, queueing it while the client connects. */
    public <A extends com.google.android.gms.common.api.Api.AnyClient, R extends Result, T extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<R, A>> T enqueue(T method) {
        // Throws unless a subclass overrides it; the same holds for execute, getClient,
        // getContext, getLooper and both transform stage methods below.
        throw new UnsupportedOperationException();
    }

    /** Runs an API method now; the client must be connected. */
    public <A extends com.google.android.gms.common.api.Api.AnyClient, T extends com.google.android.gms.common.api.internal.BaseImplementation.ApiMethodImpl<? extends Result, A>> T execute(T method) {
        throw new UnsupportedOperationException();
    }

    /** The client of an API, by its key. */
    public <C extends com.google.android.gms.common.api.Api.Client> C getClient(com.google.android.gms.common.api.Api.ClientKey<C> key) {
        throw new UnsupportedOperationException();
    }

    /** The context of the client. */
    public Context getContext() {
        throw new UnsupportedOperationException();
    }

    /** The looper that results of this client are delivered on. */
    public Looper getLooper() {
        throw new UnsupportedOperationException();
    }

    /** Keeps a transform stage of this client's results while it runs. */
    public void addTransformStage(Object transformedResult) {
        throw new UnsupportedOperationException();
    }

    /** Drops a transform stage once it has run. */
    public void removeTransformStage(Object transformedResult) {
        throw new UnsupportedOperationException();
    }

    /** Builds an API client from its APIs and listeners. */
    public static final class Builder {
        /**
         * Its main looper is the default looper, and its package name and class name go into
         * buildClientSettings.
         */
        public final Context context;
        /**
         * Maps each API to its options. Because the API is a HashMap key, adding the same API
         * again replaces its earlier options.
         */
        public final Map<com.google.android.gms.common.api.Api<?>, Object> apis = new HashMap<>();
        /**
         * The lists keep insertion order and duplicates, so adding the same listener twice stores
         * it twice.
         */
        public final ArrayList<ConnectionCallbacks> callbacks = new ArrayList<>();
        public final ArrayList<OnConnectionFailedListener> failedListeners = new ArrayList<>();
        /**
         * Read by buildClientSettings together with account, which stays null unless it is
         * assigned.
         */
        public final HashSet<Scope> scopes = new HashSet<>();
        public Account account;
        public Looper looper;
        public FragmentActivity autoManageActivity;
        /**
         * -1 means auto-manage was not enabled; enableAutoManage accepts only ids of 0 or more, so
         * an id it sets is never -1.
         */
        public int autoManageId = -1;
        public OnConnectionFailedListener autoManageListener;

        public Builder(Context context) {
            this.context = context;
            // The default looper; enableAutoManage replaces it with the activity's main looper.
            this.looper = context.getMainLooper();
        }

        public Builder addApi(com.google.android.gms.common.api.Api<? extends com.google.android.gms.common.api.Api.ApiOptions.NotRequiredOptions> api) {
            // Stores null options for an API whose options are not required.
            apis.put(api, null);
            return this;
        }

        public <O extends com.google.android.gms.common.api.Api.ApiOptions> Builder addApi(com.google.android.gms.common.api.Api<O> api, O options) {
            apis.put(api, options);
            return this;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks listener) {
            callbacks.add(listener);
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            failedListeners.add(listener);
            return this;
        }

        /** The client connects while the activity is started, and its failures are resolved there. */
        public Builder enableAutoManage(FragmentActivity activity, int clientId, OnConnectionFailedListener unresolvedListener) {
            // A negative id fails here, which keeps -1 free to mean unset.
            Preconditions.checkArgumentValue(clientId >= 0, "clientId must be non-negative");
            this.autoManageActivity = activity;
            this.autoManageId = clientId;
            this.autoManageListener = unresolvedListener;
            this.looper = activity.getMainLooper();
            return this;
        }

        /** buildClientSettings */
        public ClientSettings buildClientSettings() {
            // Builds the settings from account and scopes, with an empty map, 0 and nulls in the
            // remaining slots, plus the package name and the context's class name.
            return new ClientSettings(account, scopes, new HashMap<>(), 0, null,
                    context.getPackageName(), context.getClass().getName(), null);
        }

        public GoogleApiClient build() {
            // The implementation is given this builder, so every add and enable call must come
            // before build.
            GoogleApiClientImpl client = new GoogleApiClientImpl(this);
            // Only when enableAutoManage set an activity does AutoManageHelper take the client,
            // with the id and the listener given there.
            if (autoManageActivity != null) {
                AutoManageHelper.getInstance(new ActivityWrapper(autoManageActivity)).manage(autoManageId, client, autoManageListener);
            }
            return client;
        }
    }
}
