/*
 * Manages one client's binding to a remote service and its tracked connection state, from the
 * first availability check to a ready service interface. startConnect checks availability, then
 * setConnectState moves to a connecting state and binds through the ServiceConnectionManager; when
 * a broker is set, getRemoteService sends it a GetServiceRequest. Results, failures and progress
 * are posted as Messages to the handler, most of them carrying the connectionSequence value
 * current when they were sent, so work from an earlier attempt carries an older number.
 * connectState and service are guarded by stateLock, serviceBroker by serviceBrokerLock and
 * pendingListeners by its own monitor; disconnect2 bumps the sequence, cancels pending tasks,
 * drops the broker and unbinds.
 */
package app.connection2;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.playservices.PlayServicesAvailabilityLight;
import api.result.StatusFormatter;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.zzk;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Keep;

/**
 * Subclasses supply the service action, the descriptor and createServiceInterface; T is the type
 * that getConnectedService casts the stored service to. State codes are 1 disconnected, 2 and 3
 * connecting (remote and local, as dump names them), 4 connected and 5 disconnecting.
 */
@Keep
public abstract class BaseGmsClient<T extends IInterface> {
    /**
     * Receives progress for the current connect attempt; connect3 and sendResolutionIntent both
     * overwrite it, so only the most recent receiver is kept.
     */
    @NonNull
    @Annotations.Experimental
    public ConnectionProgressCallbacks connectionProgressCallbacks;
    @Keep
    public static final int CONNECT_STATE_CONNECTED = 4;

    @Keep
    public static final int CONNECT_STATE_DISCONNECTING = 5;

    @Keep
    public static final int CONNECT_STATE_DISCONNECTED = 1;

    @NonNull
    @Keep
    public static final String KEY_PENDING_INTENT = "pendingIntent";

    @NonNull
    @Keep
    public static final String DEFAULT_ACCOUNT_NAME = "<<default account>>";
    @NonNull
    @Keep
    public static final String[] SUPPORTED_SERVICE_NAMES = {"service_esmobile", "service_googleme"};

    /**
     * Shared empty array, used both as the request's default features and as the default result of
     * getRequiredFeatures.
     */
    public static final Feature[] NO_FEATURES = new Feature[0];
    public final Context context;

    public final Looper looper;

    /**
     * Binds and unbinds for setConnectState; both calls pass the class name, package and exported
     * flag from currentConnection together with 4225.
     */
    public final ServiceConnectionManager supervisor;

    public final Handler handler;

    @Nullable
    public final String clientName;
    /**
     * Guards connectState and service; Java monitors are reentrant, so setConnectStateIfCurrent
     * can call setConnectState while already holding this lock.
     */
    public final Object stateLock;
    /**
     * Guards serviceBroker; getRemoteService holds it across the broker call, so disconnect2
     * cannot clear the broker in the middle of a request.
     */
    public final Object serviceBrokerLock;
    /**
     * Raw list of pending tasks; disconnect2 cancels and clears them under the list's own monitor.
     */
    public final ArrayList pendingListeners;

    @Nullable
    public final ConnectionFailedListener connectionFailedListener;

    @Nullable
    public final ConnectionCallbacks connectionCallbacks;

    /**
     * Non-null exactly while connectState is 4, as setConnectState checks on each change;
     * getConnectedService returns it cast to T.
     */
    @ThreadSafety.KeyName("lock")
    @Nullable
    public IInterface service;

    @Nullable
    @ThreadSafety.KeyName("serviceBrokerLock")
    public ServiceBroker serviceBroker;

    @ThreadSafety.KeyName("lock")
    @Nullable
    public GmsServiceConnection connection;

    /**
     * Always one of the state codes; after construction it is assigned only inside
     * setConnectState.
     */
    @ThreadSafety.KeyName("lock")
    public int connectState;

    @Annotations.Experimental
    public ConnectionInfo currentConnection;

    public final PlayServicesAvailabilityLight availability;
    /**
     * Becomes the last argument of each GetServiceRequest that getRemoteService builds; volatile,
     * so a value set on one thread is seen by the thread building the request.
     */
    @Nullable
    public volatile String serviceTag = null;

    @Nullable
    public volatile String endpointName = null;

    /**
     * In this class it is read and written only through getConnectionResult and
     * setConnectionResult.
     */
    @Nullable
    public ConnectionResult connectionResult = null;
    /**
     * Times are epoch milliseconds; zero means not yet recorded, and dump then skips the matching
     * line.
     */
    public long lastFailedTime;
    public int lastSuspendedCause;
    public long lastSuspendedTime;
    public long lastConnectedTime;
    public int lastFailedStatus;

    /**
     * Set by postServiceUnavailable when a failure arrives during local connecting; once true,
     * canUseLocalService returns false. Nothing shown here clears it after construction.
     */
    public boolean pendingRetry = false;

    public final int clientVersion;

    /**
     * Result of resolving the service; readers copy it into a local once, so the null check and
     * the field access use the same object.
     */
    @Nullable
    public volatile zzk serviceResponse = null;

    /**
     * Incremented by disconnect2 and by a reconnect over a live binding; connections and most
     * messages capture its value when they are created.
     */
    @NonNull
    @Annotations.Experimental
    public AtomicInteger connectionSequence = new AtomicInteger(0);

    @Keep
    public interface ConnectionFailedListener {
        @Keep
        void onConnectionFailed(@NonNull ConnectionResult result);
    }

    @Keep
    public interface ConnectionProgressCallbacks {
        @Keep
        void onConnectionProgress(@NonNull ConnectionResult result);
    }

    /** Told when a sign-out has been handled; NonGmsServiceBrokerClient takes one. */
    public interface SignOutCallbacks {
    }

    @Keep
    public interface Callback {
        @Keep
        void onComplete();
    }

    @Keep
    public interface ConnectionCallbacks {
        @Keep
        void onConnected2(@Nullable Bundle connectionHint);
        @Keep
        void onConnectionSuspended(int cause);
        @Keep
        int CAUSE_SERVICE_DISCONNECTED = 1;
        @Keep
        int CAUSE_DEAD_OBJECT_EXCEPTION = 3;
    }

    /**
     * Uses the caller's handler and takes the looper from it; clientName stays null, so
     * getClientName falls back to the context's class name.
     */
    @Annotations.Experimental
    @Keep
    public BaseGmsClient(@NonNull Context context, @NonNull Handler handler, @NonNull ServiceConnectionManager serviceConnectionManager, @NonNull PlayServicesAvailabilityLight connectionManager, int version, @Nullable ConnectionCallbacks connectionCallbacks, @Nullable ConnectionFailedListener connectionFailedListener) {
        this.stateLock = new Object();
        this.serviceBrokerLock = new Object();
        this.pendingListeners = new ArrayList<>();
        this.connectState = CONNECT_STATE_DISCONNECTED;
        this.connectionResult = null;
        this.pendingRetry = false;
        this.endpointName = null;
        Preconditions.checkNotNullValue(context, "Context must not be null");
        this.context = context;
        Preconditions.checkNotNullValue(handler, "Handler must not be null");
        this.handler = handler;
        this.looper = handler.getLooper();
        Preconditions.checkNotNullValue(serviceConnectionManager, "Supervisor must not be null");
        this.supervisor = serviceConnectionManager;
        Preconditions.checkNotNullValue(connectionManager, "API availability must not be null");
        this.availability = connectionManager;
        this.clientVersion = version;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.clientName = null;
    }

    /**
     * Fetches the shared ServiceConnectionManager and availability instances and runs both
     * listeners through Preconditions.checkNotNull before delegating.
     */
    @Keep
    public BaseGmsClient(@NonNull Context context, @NonNull Looper looper, int version, @Nullable ConnectionCallbacks connectionCallbacks, @Nullable ConnectionFailedListener connectionFailedListener, @Nullable String clientName) {
        this(context, looper, ServiceConnectionManager.getInstance(context), PlayServicesAvailabilityLight.getInstance(), version, Preconditions.checkNotNull(connectionCallbacks), Preconditions.checkNotNull(connectionFailedListener), clientName);
    }

    /**
     * Builds its own ClientHandler on the given looper, so posted messages are handled on that
     * looper's thread.
     */
    @Annotations.Experimental
    @Keep
    public BaseGmsClient(@NonNull Context context, @NonNull Looper looper, @NonNull ServiceConnectionManager serviceConnectionManager, @NonNull PlayServicesAvailabilityLight connectionManager, int version, @Nullable ConnectionCallbacks connectionCallbacks, @Nullable ConnectionFailedListener connectionFailedListener, @Nullable String clientName) {
        this.stateLock = new Object();
        this.serviceBrokerLock = new Object();
        this.pendingListeners = new ArrayList<>();
        this.connectState = CONNECT_STATE_DISCONNECTED;
        this.connectionResult = null;
        this.pendingRetry = false;
        this.endpointName = null;
        Preconditions.checkNotNullValue(context, "Context must not be null");
        this.context = context;
        Preconditions.checkNotNullValue(looper, "Looper must not be null");
        this.looper = looper;
        Preconditions.checkNotNullValue(serviceConnectionManager, "Supervisor must not be null");
        this.supervisor = serviceConnectionManager;
        Preconditions.checkNotNullValue(connectionManager, "API availability must not be null");
        this.availability = connectionManager;
        this.handler = new ClientHandler(this, looper);
        this.clientVersion = version;
        this.connectionCallbacks = connectionCallbacks;
        this.connectionFailedListener = connectionFailedListener;
        this.clientName = clientName;
    }

    @NonNull
    @Keep
    public String getConnectedPackageName() {
        if (isConnected()) {
            ConnectionInfo info = this.currentConnection;
            if (info != null) {
                return info.getPackageName();
            }
        }
        throw new RuntimeException("Failed to connect when checking package");
    }

    @Annotations.CheckResult
    @Keep
    public void getRemoteService(@Nullable com.google.android.gms.common.internal.IAccountAccessor accountAccessor, @NonNull Set<Scope> scopes) {
        Bundle serviceBundle = createGetServiceBundle();
        GetServiceRequest request = new GetServiceRequest(
                6,
                this.clientVersion,
                PlayServicesAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE,
                null,
                null,
                GetServiceRequest.EMPTY_SCOPES,
                new Bundle(),
                null,
                GetServiceRequest.EMPTY_FEATURES,
                GetServiceRequest.EMPTY_FEATURES,
                true,
                0,
                false,
                this.serviceTag);

        request.callingPackage = context.getPackageName();
        request.extras = serviceBundle;
        // A null scope set leaves the request's EMPTY_SCOPES in place.
        if (scopes != null) {
            request.scopes = scopes.toArray(new Scope[0]);
        }

        if (isAccountPermissionRequired()) {
            Account account = getAccount();
            if (account == null) {
                account = new Account(DEFAULT_ACCOUNT_NAME, "com.google");
            }
            request.account = account;
            if (accountAccessor != null) {
                request.accountAccessor = accountAccessor.asBinder();
            }
        } else if (requiresAccount()) {
            request.account = getAccount();
        }

        request.defaultFeatures = NO_FEATURES;
        request.apiFeatures = getRequiredFeatures();

        if (requiresLocalService()) {
            request.requiresLocal = true;
        }

        try {
            synchronized (serviceBrokerLock) {
                // With no broker the request is dropped with a log line and nothing is posted.
                if (serviceBroker != null) {
                    serviceBroker.getService(new ConnectionCallbacksAdapter(this, connectionSequence.get()), request);
                } else {
                    Log.w("GmsClient", "mServiceBroker is null, client disconnected");
                }
            }
        } catch (DeadObjectException e) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            sendErrorMessage(3);
        } catch (SecurityException e) {
            throw e;
        } catch (RemoteException | RuntimeException e) {
            Log.w("GmsClient", "IGmsServiceBroker.getService failed", e);
            sendResolvedService(8, null, null, connectionSequence.get());
        }
    }

    @Keep
    public void setEndpointName(@NonNull String endName) {
        this.endpointName = endName;
        disconnect2();
    }

    @Keep
    public boolean isConnecting() {
        synchronized (stateLock) {
            return connectState == 2 || connectState == 3;
        }
    }

    @Keep
    public void notifyCallback(@NonNull Callback callback) {
        callback.onComplete();
    }

    @Keep
    public void dump(@NonNull String prefix, @NonNull FileDescriptor fd, @NonNull PrintWriter writer, @NonNull String[] args) {
        int connectionState;
        IInterface serviceInterface;
        IInterface broker;
        synchronized (stateLock) {
            connectionState = connectState;
            serviceInterface = service;
        }
        synchronized (serviceBrokerLock) {
            broker = serviceBroker;
        }

        writer.append(prefix).append("mConnectState=");
        switch (connectionState) {
            case CONNECT_STATE_DISCONNECTED:
                writer.print("DISCONNECTED");
                break;
            case 2:
                writer.print("REMOTE_CONNECTING");
                break;
            case 3:
                writer.print("LOCAL_CONNECTING");
                break;
            case CONNECT_STATE_CONNECTED:
                writer.print("CONNECTED");
                break;
            case CONNECT_STATE_DISCONNECTING:
                writer.print("DISCONNECTING");
                break;
            default:
                writer.print("UNKNOWN");
                break;
        }

        writer.append(" mService=");
        if (serviceInterface == null) {
            writer.append("null");
        } else {
            writer.append(getServiceDescriptor()).append("@").append(Integer.toHexString(System.identityHashCode(serviceInterface.asBinder())));
        }

        writer.append(" mServiceBroker=");
        if (broker == null) {
            writer.println("null");
        } else {
            writer.append("IGmsServiceBroker@").println(Integer.toHexString(System.identityHashCode(broker.asBinder())));
        }

        // Each time prints as the raw millisecond value followed by a US-locale date and time.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
        if (lastConnectedTime > 0L) {
            writer.append(prefix).append("lastConnectedTime=").println(lastConnectedTime + " " + format.format(new Date(lastConnectedTime)));
        }

        if (lastSuspendedTime > 0L) {
            writer.append(prefix).append("lastSuspendedCause=");
            switch (lastSuspendedCause) {
                case 1:
                    writer.append("CAUSE_SERVICE_DISCONNECTED");
                    break;
                case 2:
                    writer.append("CAUSE_NETWORK_LOST");
                    break;
                case 3:
                    writer.append("CAUSE_DEAD_OBJECT_EXCEPTION");
                    break;
                default:
                    writer.append(String.valueOf(lastSuspendedCause));
                    break;
            }

            writer.append(" lastSuspendedTime=").println(lastSuspendedTime + " " + format.format(new Date(lastSuspendedTime)));
        }

        if (lastFailedTime > 0L) {
            writer.append(prefix).append("lastFailedStatus=").append(StatusFormatter.statusCodeToString(lastFailedStatus));
            writer.append(" lastFailedTime=").println(lastFailedTime + " " + format.format(new Date(lastFailedTime)));
        }
    }

    @Keep
    public int getMinApkVersion() {
        return PlayServicesAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
    }

    @Keep
    public boolean supportsDynamicLookup() {
        return true;
    }

    @Nullable
    @Keep
    public final Feature[] getAvailableFeatures() {
        zzk serviceResolution = serviceResponse;
        if (serviceResolution == null) {
            return null;
        }
        return serviceResolution.features;
    }

    @Keep
    public void connect3(@NonNull BaseGmsClient.ConnectionProgressCallbacks callbacks) {
        Preconditions.checkNotNullValue(callbacks, "Connection progress callbacks cannot be null.");
        this.connectionProgressCallbacks = callbacks;
        setConnectState(2, null);
    }

    @Nullable
    @Keep
    public String getEndpointName() {
        return endpointName;
    }

    @Keep
    public final void checkConnected() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
    }

    @Keep
    public boolean isAccountPermissionRequired() {
        return false;
    }

    @NonNull
    @Keep
    public Intent getSignInIntent() {
        throw new UnsupportedOperationException("Not a sign in API");
    }

    @Nullable
    @Keep
    public IBinder getServiceBinder() {
        synchronized (serviceBrokerLock) {
            return serviceBroker != null ? serviceBroker.asBinder() : null;
        }
    }

    @Keep
    public void startConnect() {
        int errorCode = availability.getPlayServicesErrorCode(context, getMinApkVersion());
        if (errorCode != ConnectionResult.SUCCESS) {
            setConnectState(CONNECT_STATE_DISCONNECTED, null);
            sendResolutionIntent(new ConnectionProgressAdapter(), errorCode, null);
        } else {
            connect3(new ConnectionProgressAdapter());
        }
    }

    @Keep
    public boolean isSignInRequired() {
        return false;
    }

    @Nullable
    @Keep
    public Account getAccount() {
        return null;
    }

    @NonNull
    @Keep
    public Feature[] getRequiredFeatures() {
        return NO_FEATURES;
    }

    @Keep
    public boolean isConnected() {
        synchronized (stateLock) {
            return connectState == CONNECT_STATE_CONNECTED;
        }
    }

    @Keep
    public void disconnect2() {
        connectionSequence.incrementAndGet();
        // The size is read once and every entry is cast to ClientCallback. The list must hold
        // only such tasks, and cancel() must not add to or remove from it while this loop runs.
        synchronized (pendingListeners) {
            int size = pendingListeners.size();
            for (int i = 0; i < size; i++) {
                ((ClientCallback) pendingListeners.get(i)).cancel();
            }
            pendingListeners.clear();
        }
        // With the broker cleared, any later getRemoteService call logs and returns without
        // sending.
        synchronized (serviceBrokerLock) {
            serviceBroker = null;
        }

        // Entering state 1 makes setConnectState unbind the current connection, if there is one.
        setConnectState(CONNECT_STATE_DISCONNECTED, null);
    }

    @Nullable
    @Keep
    public Executor getServiceExecutor() {
        return null;
    }

    @NonNull
    @Keep
    public String getStartServicePackage() {
        return "com.google.android.gms";
    }

    @NonNull
    @Keep
    public Bundle createGetServiceBundle() {
        return new Bundle();
    }

    @Nullable
    @Keep
    public Bundle getRequestExtras() {
        return null;
    }

    @NonNull
    @Keep
    public final Context getContext() {
        return context;
    }

    @Keep
    public int getClientVersion() {
        return clientVersion;
    }

    @Nullable
    @Keep
    public String getLocalServicePackage() {
        return null;
    }

    @NonNull
    @Keep
    public final android.os.Looper getLooper() {
        return looper;
    }

    @NonNull
    @Keep
    public final T getConnectedService() throws DeadObjectException {
        IInterface intf;
        synchronized (stateLock) {
            if (connectState == CONNECT_STATE_DISCONNECTING) {
                throw new DeadObjectException();
            }

            checkConnected();
            intf = service;
            Preconditions.checkNotNullValue(intf, "Client is connected but service is null");
        }

        return (T) intf;
    }

    @NonNull
    @Keep
    public abstract String getServiceAction();

    @NonNull
    @Keep
    public abstract String getServiceDescriptor();

    @NonNull
    @Keep
    public Set<Scope> getDefaultScopes() {
        return Collections.emptySet();
    }

    @Nullable
    @Keep
    public abstract T createServiceInterface(@NonNull IBinder binder);

    @Annotations.Overridable
    @Keep
    public void onServiceConnected(@NonNull T serviceInterface) {
        lastConnectedTime = System.currentTimeMillis();
    }

    @Keep
    public boolean isVersionAtLeastTelemetry() {
        return getMinApkVersion() >= 211700000;
    }

    @Nullable
    @Keep
    public ConnectionTelemetryConfiguration getConnectionTelemetryConfiguration() {
        // Null until setServiceResponse runs, or when the stored response has no telemetry
        // configuration.
        zzk serviceResolution = serviceResponse;
        return serviceResolution == null ? null : serviceResolution.telemetryConfiguration;
    }

    @Keep
    public boolean requiresAccount() {
        return false;
    }

    @Keep
    public boolean requiresGooglePlayServices() {
        return false;
    }


    @Keep
    public boolean hasServiceResponse() {
        return serviceResponse != null;
    }


    @Annotations.Overridable
    @Keep
    public void setLastFailure(@NonNull ConnectionResult result) {
        lastFailedStatus = result.getErrorCode();
        lastFailedTime = System.currentTimeMillis();
    }

    @Keep
    public void sendResolvedService(int stateCode, @Nullable IBinder service, @Nullable Bundle res, int connectionId) {
        ResolvedServiceTask task = new ResolvedServiceTask(this, stateCode, service, res);
        Message message = this.handler.obtainMessage(1, connectionId, -1, task);
        this.handler.sendMessage(message);
    }

    @Keep
    public void setServiceTag(@NonNull String tag) {
        this.serviceTag = tag;
    }

    @Keep
    public void sendErrorMessage(int connectionId) {
        Message message = this.handler.obtainMessage(6, connectionSequence.get(), connectionId);
        this.handler.sendMessage(message);
    }

    @Annotations.Experimental
    @Keep
    public void sendResolutionIntent(@NonNull BaseGmsClient.ConnectionProgressCallbacks callback, int progress, @Nullable PendingIntent intent) {
        Preconditions.checkNotNullValue(callback, "Connection progress callbacks cannot be null.");
        this.connectionProgressCallbacks = callback;
        Message message = this.handler.obtainMessage(3, connectionSequence.get(), progress, intent);
        this.handler.sendMessage(message);
    }

    @Keep
    public boolean requiresLocalService() {
        return false;
    }

    /**
     * These static accessors take no lock themselves; callers needing a consistent view must hold
     * the matching lock.
     */
    public static ConnectionResult getConnectionResult(BaseGmsClient client) {
        return client.connectionResult;
    }

    public static ConnectionCallbacks getConnectionCallbacks(BaseGmsClient client) {
        return client.connectionCallbacks;
    }

    public static ConnectionFailedListener getConnectionFailedListener(BaseGmsClient client) {
        return client.connectionFailedListener;
    }

    /**
     * Exposes the broker lock so code calling setServiceBroker, which does not lock, can hold it
     * around the write.
     */
    public static Object getServiceBrokerLock(BaseGmsClient client) {
        return client.serviceBrokerLock;
    }

    public static void setConnectionResult(BaseGmsClient client, ConnectionResult result) {
        client.connectionResult = result;
    }

    public static ArrayList getPendingListeners(BaseGmsClient client) {
        return client.pendingListeners;
    }

    public static void setServiceBroker(BaseGmsClient client, ServiceBroker broker) {
        client.serviceBroker = broker;
    }

    // The given service interface is ignored; the state is always set without a service.
    public static void resetState(BaseGmsClient client, int state, IInterface serviceInterface) {
        client.setConnectState(state, null);
    }

    public static boolean isPendingRetry(BaseGmsClient client) {
        return client.pendingRetry;
    }

    // Moves to the new state only while the client is still in the expected state.
    public static boolean setConnectStateIfCurrent(BaseGmsClient client, int expectedState, int newState, IInterface serviceInterface) {
        // Check and set happen in one stateLock block, so no other change slips between them.
        // Example: expected 2 and new 4 with a service moves a remote-connecting client to
        // connected; if disconnect2 has already set 1, nothing changes and false is returned.
        boolean replaced;
        synchronized (client.stateLock) {
            if (client.connectState != expectedState) {
                replaced = false;
            } else {
                client.setConnectState(newState, serviceInterface);
                replaced = true;
            }
        }
        return replaced;
    }

    // A local service is usable when a local package is given and the descriptor class can be loaded.
    public static boolean canUseLocalService(BaseGmsClient client) {
        // A pendingRetry set by postServiceUnavailable makes the result false, so after a local
        // failure this check no longer allows the local path. Class.forName resolves the
        // descriptor as a class name.
        boolean retry = client.pendingRetry;
        boolean usable = false;
        if (!retry && !TextUtils.isEmpty(client.getServiceDescriptor()) && !TextUtils.isEmpty(client.getLocalServicePackage())) {
            try {
                Class.forName(client.getServiceDescriptor());
                usable = true;
            } catch (ClassNotFoundException e) {
                // descriptor class missing: the local service cannot be used
            }
        }
        return usable;
    }

    public static void setServiceResponse(BaseGmsClient client, zzk response) {
        // When requiresLocalService is true the response must be non-null, since its telemetry
        // field is read; the root configuration, or null when none is present, goes to
        // RootTelemetryConfigManager.
        client.serviceResponse = response;
        if (client.requiresLocalService()) {
            ConnectionTelemetryConfiguration config = response.telemetryConfiguration;
            RootTelemetryConfigManager.getInstance().updateConfig(config == null ? null : config.getRootConfiguration());
        }
    }

    // Posts message 5 while connecting locally (and marks the local attempt as failed), else message 4.
    public static void postServiceUnavailable(BaseGmsClient client, int cause) {
        int state;
        synchronized (client.stateLock) {
            // The state is read under the lock but acted on after it is released, so it may change
            // before the message is handled. arg1 is the current sequence and arg2 is always 16.
            state = client.connectState;
        }
        int what;
        if (state == 3) {
            client.pendingRetry = true;
            what = 5;
        } else {
            what = 4;
        }
        Handler clientHandler = client.handler;
        clientHandler.sendMessage(clientHandler.obtainMessage(what, client.connectionSequence.get(), 16));
    }

    @NonNull
    public final String getClientName() {
        // A null clientName falls back to the context's class name, which always happens with the
        // Handler-taking constructor.
        String name = this.clientName;
        return name == null ? context.getClass().getName() : name;
    }

    @Annotations.Overridable
    @Keep
    public void setLastSuspendedCause(int cause) {
        this.lastSuspendedCause = cause;
        this.lastSuspendedTime = System.currentTimeMillis();
    }

    public final void sendUnsuccessfulMessage(int status, @Nullable Bundle connectionHint, int id) {
        // Posts a ConnectionFailedHandler for the status as message 7, with id in arg1.
        ConnectionFailedHandler handler = new ConnectionFailedHandler(this, status, null);
        Message message = this.handler.obtainMessage(7, id, -1, handler);
        this.handler.sendMessage(message);
    }

    public final void setConnectState(int state, @Nullable IInterface serviceInterface) {
        // A service must be given exactly when the new state is 4; for example (4, null) and (1,
        // service) both fail this check.
        Preconditions.checkArgument((state == CONNECT_STATE_CONNECTED) == (serviceInterface != null));

        synchronized (stateLock) {
            this.connectState = state;
            this.service = serviceInterface;

            switch (state) {
                case CONNECT_STATE_DISCONNECTED:
                    // Unbinding reads currentConnection, which was set when this connection was
                    // created; nulling connection afterwards makes a second move to state 1 skip
                    // the unbind.
                    if (this.connection != null) {
                        supervisor.unbindServiceWithAction(
                                Preconditions.checkNotNull(this.currentConnection.getClassName()),
                                this.currentConnection.getPackageName(),
                                4225,
                                this.connection,
                                getClientName(),
                                this.currentConnection.isExported());
                        this.connection = null;
                    }
                    break;

                case 2:
                case 3:
                    // Connecting over a live binding unbinds the old one and bumps the sequence,
                    // so the new GmsServiceConnection below gets a fresh number while the old one
                    // keeps its older one.
                    if (this.connection != null && this.currentConnection != null) {
                        Log.e("GmsClient", "Calling connect() while still connected, missing disconnect() for " + this.currentConnection.getClassName() + " on " + this.currentConnection.getPackageName());
                        supervisor.unbindServiceWithAction(
                                Preconditions.checkNotNull(this.currentConnection.getClassName()),
                                this.currentConnection.getPackageName(),
                                4225,
                                this.connection,
                                getClientName(),
                                this.currentConnection.isExported());
                        connectionSequence.incrementAndGet();
                    }

                    this.connection = new GmsServiceConnection(this, connectionSequence.get());
                    // connectState already holds the new state here, so the local package is used
                    // only for state 3 with a non-null getLocalServicePackage; state 2, or 3
                    // without a local package, uses getStartServicePackage and getServiceAction.
                    this.currentConnection = (this.connectState == 3 && getLocalServicePackage() != null)
                            ? new ConnectionInfo(getContext().getPackageName(), getLocalServicePackage(), true, 4225, false)
                            : new ConnectionInfo(getStartServicePackage(), getServiceAction(), false, 4225, isVersionAtLeastTelemetry());

                    // An exported ConnectionInfo with a minimum version below 17895000 stops the
                    // connect with IllegalStateException while stateLock is still held.
                    if (this.currentConnection.isExported() && getMinApkVersion() < 17895000) {
                        throw new IllegalStateException("Internal Error, the minimum apk version of this BaseGmsClient is too low to support dynamic lookup. Start service action: " + this.currentConnection.getClassName());
                    }

                    // A failed bind does not change the state here; it posts message 7 with status
                    // 16 under the current sequence.
                    if (!this.supervisor.bindServiceImpl(new ConnectionKey(Preconditions.checkNotNull(this.currentConnection.getClassName()), this.currentConnection.getPackageName(), 4225, this.currentConnection.isExported()), this.connection, getClientName(), getServiceExecutor())) {
                        Log.w("GmsClient", "unable to connect to service: " + this.currentConnection.getClassName() + " on " + this.currentConnection.getPackageName());
                        sendUnsuccessfulMessage(16, null, connectionSequence.get());
                    }
                    break;

                case CONNECT_STATE_CONNECTED:
                    Preconditions.checkNotNull(serviceInterface);
                    onServiceConnected((T) serviceInterface);
                    break;
            }
        }
    }

    /**
     * Default progress receiver used by startConnect: success sends the service request with
     * getDefaultScopes, and failure goes to the failure listener when one exists and is otherwise
     * dropped.
     */
    public class ConnectionProgressAdapter implements BaseGmsClient.ConnectionProgressCallbacks {
        @Keep
        public ConnectionProgressAdapter() {
        }

        @Override
        public final void onConnectionProgress(@NonNull ConnectionResult connectionResult) {
            if (connectionResult.isSuccess()) {
                BaseGmsClient.this.getRemoteService(null, BaseGmsClient.this.getDefaultScopes());
                return;
            }
            if (BaseGmsClient.getConnectionFailedListener(BaseGmsClient.this) != null) {
                BaseGmsClient.getConnectionFailedListener(BaseGmsClient.this).onConnectionFailed(connectionResult);
            }
        }
    }
}
