/*
 * Runs every client request on one handler thread: the public methods wrap a request as a message
 * (add an API, run a call, check availability or collect telemetry), and handleMessage dispatches
 * it to the ApiConnection of the request's API key, creating that connection on first use. Calls
 * with a non-zero method key get a TelemetryReporter attached to their task on the same thread.
 * The reported invocations are batched in collected and sent through a lazily created telemetry
 * client. The activity helper and its key set are shared across threads under the static lock. The
 * nested call classes adapt task calls and listener (un)registration to a connection, whose
 * listeners map links each register to its later unregister.
 */
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.RemoteException;
import android.util.ArraySet;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.TelemetryData;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.connection.ApiKey;
import app.connection.AvailabilityTracker;
import app.connection.ConfigHolder;
import app.connection.ConnectionlessLifecycleHelper;
import app.connection.ExecutionTask;
import app.connection.FeatureCheck;
import app.connection.FeatureRemoteCall;
import app.connection.InvocationRecord;
import app.connection.NoOpRunnable;
import app.connection.PendingResultAndTaskRegistry;
import app.connection.StatusExceptionMapper;
import app.connection.TaskApiCall;
import app.connection.ApiCall;
import app.connection.TaskApiCall3;
import app.connection.TelemetryReporter;
import app.connection2.ClientApi;
import app.connection2.ClientFactory;
import app.connection2.RootTelemetryConfigManager;
import app.tasks.Task;
import app.tasks.TaskCompletionSource;

import api.result.StatusCodes;

/**
 * The manager of the Task-based clients (GoogleApiManager): on its own handler thread it keeps one
 * connection (ApiConnection) per API key, connects it when a call arrives and runs the calls on it.
 */
public final class GoogleApiManager implements Handler.Callback {
    /** The status of calls that a sign-out cancels. */
    public static final Status RESULT_SIGN_OUT = new Status(StatusCodes.SIGN_IN_REQUIRED, "Sign-out occurred while this API call is in progress.");
    /**
     * Message codes read by handleMessage; each entry point sends one of them with its payload in
     * Message.obj.
     */
    private static final int ADD_API = 1;
    private static final int RUN_CALL = 2;
    private static final int CHECK_AVAILABILITY = 3;
    private static final int COLLECT = 4;
    /**
     * Guards creation of the singleton and every read or write of helper and helperKeys, which are
     * touched from caller threads rather than the handler thread.
     */
    private static final Object lock = new Object();
    public static GoogleApiManager instance;

    public final Context context;
    public final Handler handler;
    /**
     * A concurrent map, so getConnection and connectionsOf can read it from any thread while
     * connectionOf inserts entries on the handler thread.
     */
    public final Map<ApiKey<?>, ApiConnection> connections = new ConcurrentHashMap<>();
    /**
     * Counter behind nextId; getAndIncrement gives concurrent callers distinct values.
     */
    public final AtomicInteger nextId = new AtomicInteger();
    /** The activity helper that resolves connection failures of its API keys, while it is started. */
    public ConnectionlessLifecycleHelper helper;
    /**
     * Keys the current helper resolves; an ArraySet, which is not thread-safe, so it is only used
     * inside the lock.
     */
    public final Set<ApiKey<?>> helperKeys = new ArraySet<>();
    /** Reported calls not yet sent, with the configuration version they were reported under. */
    public ArrayList<MethodInvocation> collected;
    /**
     * Version of the batch in collected; a report under a different version forces the batch out
     * first.
     */
    public int collectedVersion;
    /**
     * Created on the first send and reused for later batches.
     */
    public ClientApi telemetryClient;

    private GoogleApiManager(Context context) {
        this.context = context;
        // A dedicated looper thread, so all messages and posted runnables run one at a time, off
        // the caller's thread.
        HandlerThread thread = new HandlerThread("GoogleApiHandler", 9);
        thread.start();
        // Passing this as the callback routes every sent message to handleMessage.
        this.handler = new Handler(thread.getLooper(), this);
    }

    /** getInstance */
    public static GoogleApiManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                // Keeps the application context, so the long-lived singleton does not hold on to
                // whatever context the first caller passed, such as an activity.
                instance = new GoogleApiManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    /** The instance the clients made; it must exist. */
    public static GoogleApiManager getExistingInstance() {
        synchronized (lock) {
            if (instance == null) {
                throw new IllegalStateException("Must guarantee manager is non-null before using getInstance");
            }
            return instance;
        }
    }

    public static Handler handlerOf(GoogleApiManager manager) {
        return manager.handler;
    }

    public static Map<ApiKey<?>, ApiConnection> connectionsOf(GoogleApiManager manager) {
        return manager.connections;
    }

    public int nextId() {
        // Returns the value before the increment: the first call gives 0, the next gives 1.
        return nextId.getAndIncrement();
    }

    /** The connection of an API key, if one was made. */
    public ApiConnection getConnection(ApiKey<?> apiKey) {
        return connections.get(apiKey);
    }

    /** Makes the connection of a new client's API, without connecting it yet. */
    public void makeConnection(GoogleApi<?> api) {
        // Only queues the work; connectionOf creates the connection on the handler thread and
        // leaves an existing one in place.
        handler.sendMessage(handler.obtainMessage(ADD_API, api));
    }

    /** Runs a TaskApiCall of the client: 0 read, 1 write, 2 best-effort write. */
    public <A extends Api.AnyClient, T> void runTask(GoogleApi<?> api, int type, TaskApiCall<A, T> call,
            TaskCompletionSource<T> source, StatusExceptionMapper mapper) {
        // Only FeatureRemoteCall carries a method key; any other call gets 0, which report
        // ignores.
        int methodKey = call instanceof FeatureRemoteCall ? ((FeatureRemoteCall) call).callback.methodKey : 0;
        // Both report and post enqueue on the same handler, so the reporter is set up before the
        // call itself runs.
        report(api, methodKey, source.getTask());
        post(new TaskCall<>(type, call, source, mapper), api);
    }

    /** A call, registration or unregistration with a non-zero method key is reported when its task completes. */
    private void report(GoogleApi<?> api, int methodKey, Task<?> task) {
        if (methodKey != 0) {
            // The reporter is built on the handler thread; create may return null, and then
            // nothing is attached to the task.
            handler.post(() -> {
                TelemetryReporter reporter = TelemetryReporter.create(this, methodKey, api.getApiKey());
                if (reporter != null) {
                    // handler::post serves as the executor, so the reporter runs on the manager
                    // thread when the task completes.
                    task.addOnCompleteListener(handler::post, reporter);
                }
            });
        }
    }

    /** Whether calls are reported: unless the root telemetry configuration turns it off. */
    public boolean isCallReportingEnabled() {
        RootTelemetryConfiguration configuration = RootTelemetryConfigManager.getInstance().getConfig();
        // A missing configuration counts as enabled.
        return configuration == null || configuration.isInvocationsEnabled();
    }

    /**
     * Collects a reported call; the collected ones go to the telemetry service together, when the
     * sample is full, the configuration version changes, or the interval has passed.
     */
    public void collectReportedCall(MethodInvocation invocation, int version, long intervalMillis, int sampleSize) {
        handler.sendMessage(handler.obtainMessage(COLLECT, new InvocationRecord(invocation, version, intervalMillis, sampleSize)));
    }

    /** The record holds the version as its index, the interval as its timestamp, the sample size as its flags. */
    private void collect(InvocationRecord record) {
        // The current batch goes out first when the version differs or it is full; with a sample
        // size of 3 and 3 collected, the fourth invocation starts a new batch.
        if (collected != null && (collectedVersion != record.index || collected.size() >= record.flags)) {
            sendCollected();
        }
        // A new batch schedules its own send after the interval, carried in the record's timestamp
        // field.
        if (collected == null) {
            collected = new ArrayList<>();
            collectedVersion = record.index;
            handler.postDelayed(this::sendCollected, record.timestamp);
        }
        collected.add(record.invocation);
    }

    private void sendCollected() {
        // The delayed send may run after a size or version flush already cleared the batch.
        if (collected == null) {
            return;
        }
        if (telemetryClient == null) {
            telemetryClient = ClientFactory.createDefault(context);
        }
        telemetryClient.sendTelemetry(new TelemetryData(collectedVersion, collected));
        // Clearing it makes the next collect start a new batch and a new timer.
        collected = null;
    }

    public Task<Void> registerListener(GoogleApi<?> api, RegisterListenerMethod<?, ?> register, UnregisterListenerMethod<?, ?> unregister) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        report(api, register.methodKey, source.getTask());
        // The registration pairs both listener methods; NoOpRunnable fills its third slot.
        post(new RegisterCall(new ExecutionTask(register, unregister, NoOpRunnable.INSTANCE), source), api);
        return source.getTask();
    }

    public Task<Boolean> unregisterListener(GoogleApi<?> api, ListenerHolder.ListenerKey<?> key, int methodKey) {
        TaskCompletionSource<Boolean> source = new TaskCompletionSource<>();
        report(api, methodKey, source.getTask());
        post(new UnregisterCall(key, source), api);
        return source.getTask();
    }

    private void post(ApiCall call, GoogleApi<?> api) {
        // Every call takes the RUN_CALL path with its client; handleMessage reads the call back
        // from the holder.
        handler.sendMessage(handler.obtainMessage(RUN_CALL, new ConfigHolder(call, 0, api)));
    }

    /** checkApiAvailability: completes with each API's endpoint package once all have connected. */
    public Task<Map<ApiKey<?>, String>> checkApiAvailability(Iterable<? extends com.google.android.gms.common.api.HasApiKey<?>> apis) {
        AvailabilityTracker tracker = new AvailabilityTracker(apis);
        // The tracker owns the returned task and completes it as each key reports back.
        handler.sendMessage(handler.obtainMessage(CHECK_AVAILABILITY, tracker));
        return tracker.getTask();
    }

    /** An activity's helper takes over the resolution of its keys' connection failures. */
    public void attachLifecycleHelper(ConnectionlessLifecycleHelper helper) {
        synchronized (lock) {
            // A different helper replaces the old one and drops its keys; the same helper only
            // adds more keys.
            if (this.helper != helper) {
                this.helper = helper;
                helperKeys.clear();
            }
            // Runs on every attach, so pending requests added since the last attach are picked up.
            helperKeys.addAll(helper.getPendingRequests());
        }
    }

    /** The helper's activity stopped. */
    public void detachLifecycleHelper(ConnectionlessLifecycleHelper helper) {
        synchronized (lock) {
            // A detach from a helper that was already replaced is ignored, so it cannot clear the
            // newer helper's keys.
            if (this.helper == helper) {
                this.helper = null;
                helperKeys.clear();
            }
        }
    }

    /** Hands a connection failure to the activity's helper when it resolves that key. */
    public boolean resolveThroughHelper(ApiKey<?> apiKey, ConnectionResult result, int clientId) {
        synchronized (lock) {
            // False leaves the caller to handle the failure itself.
            if (helper == null || !helperKeys.contains(apiKey)) {
                return false;
            }
            helper.postResolutionResult(result, clientId);
            return true;
        }
    }

    /** A resolution failed: the failing client's connection fails with the result. */
    public void onResolutionFailed(ConnectionResult result, int clientId) {
        handler.post(() -> {
            // Matches on the connection's id; every connection with that id fails.
            for (ApiConnection connection : connections.values()) {
                if (connection.id == clientId) {
                    connection.fail(result);
                }
            }
        });
    }

    /** A resolution succeeded: the connections that are not connected connect again. */
    public void onResolutionSucceeded() {
        handler.post(() -> {
            for (ApiConnection connection : connections.values()) {
                connection.connect();
            }
        });
    }

    private ApiConnection connectionOf(GoogleApi<?> api) {
        ApiConnection connection = connections.get(api.getApiKey());
        // Lazy creation; only the handler thread calls this, so the get-then-put cannot race
        // another insert.
        if (connection == null) {
            connection = new ApiConnection(this, api);
            connections.put(api.getApiKey(), connection);
        }
        return connection;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case ADD_API:
                connectionOf((GoogleApi<?>) message.obj);
                return true;
            case RUN_CALL:
                ConfigHolder holder = (ConfigHolder) message.obj;
                // The holder's reporter field carries the ApiCall that post wrapped.
                connectionOf(holder.apiOptions).run(holder.reporter);
                return true;
            case CHECK_AVAILABILITY:
                AvailabilityTracker tracker = (AvailabilityTracker) message.obj;
                for (Object key : tracker.getKeys()) {
                    ApiKey<?> apiKey = (ApiKey<?>) key;
                    ApiConnection connection = connections.get(apiKey);
                    // A key with no connection gets a failed result and no package.
                    if (connection == null) {
                        tracker.setResult(apiKey, new ConnectionResult(13), null);
                    } else {
                        connection.checkAvailability(tracker);
                    }
                }
                return true;
            case COLLECT:
                collect((InvocationRecord) message.obj);
                return true;
            default:
                // False lets the Handler treat the message as unhandled.
                return false;
        }
    }

    /** A TaskApiCall of a client, failed through the client's exception mapper. */
    public static final class TaskCall<A extends Api.AnyClient, T> extends FeatureCheck {
        public final TaskApiCall<A, T> call;
        public final TaskCompletionSource<T> source;
        public final StatusExceptionMapper mapper;

        public TaskCall(int type, TaskApiCall<A, T> call, TaskCompletionSource<T> source, StatusExceptionMapper mapper) {
            super(type);
            this.call = call;
            this.source = source;
            this.mapper = mapper;
        }

        @Override
        public boolean isSupported(ApiConnection connection) {
            return call.shouldAutoResolve();
        }

        @Override
        public Feature[] getRequiredFeatures(ApiConnection connection) {
            return call.getFeatures();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void doExecute(ApiConnection connection) throws DeadObjectException {
            try {
                call.execute((A) connection.client, source);
            } catch (DeadObjectException e) {
                throw e;
            } catch (RemoteException e) {
                setStatus(ApiCall.toStatus(e));
            } catch (RuntimeException e) {
                source.trySetException(e);
            }
        }

        @Override
        public void runForClient(PendingResultAndTaskRegistry registry, boolean managed) {
            // The task is registered with the client's registry, so it can be failed together with
            // the client's other pending results.
            registry.addPendingApiResult(source, managed);
        }

        @Override
        public void setStatus(Status status) {
            // The client's mapper turns the status into the exception the task fails with;
            // trySetException leaves an already completed task unchanged.
            source.trySetException(mapper.toException(status));
        }

        @Override
        public void setException(Exception e) {
            source.trySetException(e);
        }
    }

    /** Registers a listener and keeps its registration under the listener's key. */
    public static final class RegisterCall extends TaskApiCall3 {
        public final ExecutionTask registration;

        public RegisterCall(ExecutionTask registration, TaskCompletionSource<Void> source) {
            super(3, source);
            this.registration = registration;
        }

        @Override
        public boolean isSupported(ApiConnection connection) {
            return registration.listener.autoResolve;
        }

        @Override
        public Feature[] getRequiredFeatures(ApiConnection connection) {
            return registration.listener.features;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void doExecute2(ApiConnection connection) throws RemoteException {
            // The registration is stored before the listener is registered, so a later
            // UnregisterCall for this key finds it; a null key is never stored and cannot be
            // unregistered by key.
            ListenerHolder.ListenerKey<?> key = registration.listener.getListenerKey();
            if (key != null) {
                connection.listeners.put(key, registration);
            }
            registration.listener.registerListener(connection.client, completer);
        }
    }

    /** Runs the unregister call registered for a key; false when none is. */
    public static final class UnregisterCall extends TaskApiCall3 {
        public final ListenerHolder.ListenerKey<?> key;

        public UnregisterCall(ListenerHolder.ListenerKey<?> key, TaskCompletionSource<Boolean> source) {
            super(4, source);
            this.key = key;
        }

        @Override
        public boolean isSupported(ApiConnection connection) {
            // Nothing registered for the key means not supported.
            ExecutionTask registration = connection.listeners.get(key);
            return registration != null && registration.listener.autoResolve;
        }

        @Override
        public Feature[] getRequiredFeatures(ApiConnection connection) {
            ExecutionTask registration = connection.listeners.get(key);
            // Null when nothing is registered for the key.
            return registration == null ? null : registration.listener.features;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void doExecute2(ApiConnection connection) throws RemoteException {
            // Removing before unregistering makes a second unregister for the same key complete
            // with false.
            ExecutionTask registration = connection.listeners.remove(key);
            if (registration == null) {
                completer.trySetResult(false);
                return;
            }
            // The unregister method completes the task; the listener is cleared afterwards.
            registration.holder.unregisterListener(connection.client, completer);
            registration.listener.clearListener();
        }
    }
}
