/*
 * Keeps one API's client connected on the manager's handler thread and routes calls to it. run
 * executes a call at once when the client is connected; otherwise it queues the call and starts
 * connect. onConnected then drains the queue, while onConnectionFailed hands the failure to the
 * manager's helper or fails the queue and the waiting AvailabilityTrackers. Callbacks that arrive
 * on another thread are reposted to the handler, so the queue, the trackers and lastResult are
 * handled on that looper. Calls in flight are tracked in registry, which fails them when the
 * connection is suspended.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import api.result.StatusCodes;
import app.connection.ApiKey;
import app.connection.AvailabilityRunnable;
import app.connection.AvailabilityTracker;
import app.connection.DelayedTaskRunnable;
import app.connection.ExecutionTask;
import app.connection.FeatureCheck;
import app.connection.PendingResultAndTaskRegistry;
import app.connection.SignInCallbacks;
import app.connection.SignInCoordinator;
import app.connection.ApiCall;
import app.connection2.ClientSettings;

/**
 * The manager's connection for one API key: it builds the API's client, connects it when a call
 * comes, runs the calls queued meanwhile and fails them when the connection fails. Runs on the
 * manager's handler thread.
 */
public final class ApiConnection implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public final GoogleApiManager manager;
    public final Api.Client client;
    public final ApiKey<?> apiKey;
    public final int id;
    /**
     * Calls waiting for the connection, run in arrival order by onClientConnected and failed
     * together by fail.
     */
    public final LinkedList<ApiCall> queue = new LinkedList<>();
    public final PendingResultAndTaskRegistry registry = new PendingResultAndTaskRegistry();
    public final Map<ListenerHolder.ListenerKey<?>, ExecutionTask> listeners = new HashMap<>();
    public final ArrayList<AvailabilityTracker> trackers = new ArrayList<>();
    /** Signs in for a client that requires it, with the settings the client was built with. */
    public final SignInCoordinator signIn;
    /**
     * The last connection outcome: RESULT_SUCCESS after connecting, the failure after a failed
     * attempt, and null again once the connection is lost.
     */
    public ConnectionResult lastResult;
    /** How many calls on this connection were reported under a connection telemetry configuration. */
    public int reportedCalls;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public ApiConnection(GoogleApiManager manager, GoogleApi<?> api) {
        this.manager = manager;
        this.apiKey = api.getApiKey();
        this.id = api.id;
        Looper looper = manager.handler.getLooper();
        ClientSettings settings = ClientSettings.createDefault(api.context);
        // This object is passed as both connection callback and failure listener, so the client's
        // events come back to onConnected, onConnectionSuspended and onConnectionFailed.
        this.client = ((Api.AbstractClientBuilder) api.api.getClientBuilder()).buildClient(api.context, looper,
                settings, api.options, this, this);
        // The coordinator exists only for clients that require sign-in; connect checks it for null
        // before using it.
        this.signIn = client.isSignInRequired() ? new SignInCoordinator(api.context, manager.handler, settings) : null;
    }

    /** The API's client. */
    public Api.Client getClient() {
        return client;
    }

    public static Api.Client clientOf(ApiConnection connection) {
        return connection.client;
    }

    /** Counts a call reported under the connection's telemetry configuration. */
    public void countReportedCall() {
        reportedCalls++;
    }

    public int getReportedCallCount() {
        return reportedCalls;
    }

    /** True while the client waits for a sign-in, so that its suspension is a failed sign-in. */
    public static boolean isWaitingForSignIn(ApiConnection connection) {
        return connection.client.isSignInRequired() && !connection.client.isConnected();
    }

    /** Runs the call now if the client is connected; else queues it and connects. */
    public void run(ApiCall call) {
        if (client.isConnected()) {
            execute(call);
            return;
        }
        queue.add(call);
        connect();
    }

    public void connect() {
        // A second call while connecting is ignored; queued calls wait for the one pending
        // connection.
        if (client.isConnected() || client.isConnecting()) {
            return;
        }
        SignInCallbacks callbacks = new SignInCallbacks(manager, client, apiKey);
        if (signIn != null) {
            // The coordinator and the client receive the same callbacks object.
            signIn.connect(callbacks);
        }
        client.connect3(callbacks);
    }

    public void checkAvailability(AvailabilityTracker tracker) {
        // There are three cases. A connected client reports success at once with its endpoint
        // package, and a stored failure is reported without retrying. Otherwise, including after a
        // suspension has cleared lastResult, the tracker waits and a connection is started.
        if (client.isConnected()) {
            tracker.setResult(apiKey, ConnectionResult.RESULT_SUCCESS, client.getEndpointPackageName());
        } else if (lastResult != null && !lastResult.isSuccess()) {
            tracker.setResult(apiKey, lastResult, null);
        } else {
            trackers.add(tracker);
            connect();
        }
    }

    private void execute(ApiCall call) {
        if (call instanceof FeatureCheck) {
            // A FeatureCheck call fails with API_NOT_CONNECTED and is never run when the service
            // lacks a feature it needs.
            Feature missing = missingFeature(((FeatureCheck) call).getRequiredFeatures(this));
            if (missing != null) {
                call.setStatus(new Status(StatusCodes.API_NOT_CONNECTED, "Missing feature: " + missing));
                return;
            }
        }
        call.runForClient(registry, client.isSignInRequired());
        try {
            // A dead remote binder counts as a suspension with cause 1, which fails the tracked
            // calls. The client is then disconnected, so the next run queues and connects again.
            call.doExecute(this);
        } catch (DeadObjectException e) {
            onConnectionSuspended(1);
            client.disconnect("DeadObjectException thrown while running the call.");
        }
    }

    /** The first required feature that the connected service lacks or has in an older version. */
    private Feature missingFeature(Feature[] required) {
        if (required == null || required.length == 0) {
            return null;
        }
        // A null list of available features means every required feature is reported missing.
        Feature[] available = client.getAvailableFeatures();
        Map<String, Long> versions = new HashMap<>();
        for (Feature feature : available == null ? new Feature[0] : available) {
            versions.put(feature.getName(), feature.getVersion());
        }
        // Example: with available {a:2} and required [a:3, b:1], a is returned because 2 < 3; with
        // required [a:2, b:1], b is returned because it is absent.
        for (Feature feature : required) {
            Long version = versions.get(feature.getName());
            if (version == null || version < feature.getVersion()) {
                return feature;
            }
        }
        return null;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // The queue is drained directly only on the handler's looper; otherwise the work is posted
        // to the handler as an AvailabilityRunnable.
        if (Looper.myLooper() == manager.handler.getLooper()) {
            onClientConnected(this);
        } else {
            manager.handler.post(new AvailabilityRunnable(this));
        }
    }

    /** The client connected: report it and run the queued calls. */
    public static void onClientConnected(ApiConnection connection) {
        connection.lastResult = ConnectionResult.RESULT_SUCCESS;
        for (AvailabilityTracker tracker : connection.trackers) {
            tracker.setResult(connection.apiKey, ConnectionResult.RESULT_SUCCESS, connection.client.getEndpointPackageName());
        }
        connection.trackers.clear();
        // Draining stops if a call's DeadObjectException disconnected the client; the remaining
        // calls stay queued.
        while (!connection.queue.isEmpty() && connection.client.isConnected()) {
            connection.execute(connection.queue.remove());
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        if (Looper.myLooper() == manager.handler.getLooper()) {
            onConnectionLost(this, cause);
        } else {
            manager.handler.post(new DelayedTaskRunnable(this, cause));
        }
    }

    /** The connection was lost: the calls in flight fail; the next call connects again. */
    public static void onConnectionLost(ApiConnection connection, int cause) {
        // Clearing lastResult makes the next availability check connect again rather than report a
        // stale result.
        connection.lastResult = null;
        connection.registry.onConnectionLost(cause, null);
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        handleConnectionFailure(result);
    }

    /**
     * The client failed to connect: an activity's helper resolves it, or queued calls and
     * availability checks fail with the result.
     */
    public void handleConnectionFailure(ConnectionResult result) {
        // Off the handler thread the same result is reposted, so the rest of this method always
        // runs on that looper.
        if (Looper.myLooper() != manager.handler.getLooper()) {
            manager.handler.post(() -> handleConnectionFailure(result));
            return;
        }
        // The failure is stored before the helper is asked, so later availability checks report it
        // even when the helper takes the failure.
        lastResult = result;
        // When the manager's helper takes the failure, the queued calls and trackers are left
        // waiting.
        if (manager.resolveThroughHelper(apiKey, result, id)) {
            return;
        }
        fail(result);
    }

    /** Fails the availability checks and the queued calls with the result. */
    public void fail(ConnectionResult result) {
        for (AvailabilityTracker tracker : trackers) {
            tracker.setResult(apiKey, result, null);
        }
        trackers.clear();
        // A single Status built from the result, carrying its resolution, fails every queued call.
        Status status = new Status(result, "API: " + apiKey.getApiName() + " is not available on this device.", 17);
        while (!queue.isEmpty()) {
            queue.remove().setStatus(status);
        }
    }
}
