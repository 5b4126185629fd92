/*
 * Shares one service binding among all callers that bind the same ConnectionKey, and keeps one
 * ServiceConnectionState per key in connectionStatus. bindServiceImpl creates and binds the state
 * for the first caller. A later caller either gets an immediate onServiceConnected from the cached
 * binder or triggers a rebind. unbindServiceImpl removes a caller and, once none remain, posts a
 * delayed message 0 for that key instead of unbinding at once; a new bind for the key cancels it.
 * Both methods, and the handler and executor setters, run under the connectionStatus lock.
 */
package app.connection2;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import app.annotation.KeyName;
import androidx.annotation.Nullable;
import app.handler.MainHandler;
import app.stats.ConnectionTracker;

import java.util.HashMap;
import java.util.concurrent.Executor;

/**
 * Holds one ServiceConnectionState per ConnectionKey, shared by every caller binding that config.
 * Map access is synchronized on connectionStatus.
 */
public final class ConnectionManager extends ServiceConnectionManager {
    @KeyName("connectionStatus")
    public final HashMap connectionStatus;
    public final Context context;
    public volatile Handler handler;
    public final SupervisorHandlerCallback handlerCallback;
    /**
     * Delay for the message 0 posted after the last caller for a key unbinds: 5000 ms.
     */
    public final long bindTimeoutMs;
    /**
     * Delay for the message 1 that ServiceConnectionState.bind posts after a successful bind:
     * 300000 ms, five minutes.
     */
    public final long lingerTimeoutMs;
    public final ConnectionTracker connectionTracker;
    @Nullable
    public volatile Executor executor;

    public ConnectionManager(Context context, Looper looper, @Nullable Executor executor) {
        this.connectionStatus = new HashMap();
        this.handlerCallback = new SupervisorHandlerCallback(this, null);
        this.context = context.getApplicationContext();
        this.handler = new MainHandler(looper, handlerCallback);
        this.connectionTracker = ConnectionTracker.getInstance();
        this.bindTimeoutMs = 5000L;
        this.lingerTimeoutMs = 300000L;
        this.executor = executor;
    }

    /**
     * These static accessors return the named field of the given manager.
     */
    public static long getLingerTimeoutMs(ConnectionManager connectionManager) {
        return connectionManager.lingerTimeoutMs;
    }

    public static Context getContext(ConnectionManager connectionManager) {
        return connectionManager.context;
    }

    public static ConnectionTracker getConnectionTracker(ConnectionManager connectionManager) {
        return connectionManager.connectionTracker;
    }

    public static Handler getHandler(ConnectionManager connectionManager) {
        return connectionManager.handler;
    }

    public static HashMap getConnectionStatus(ConnectionManager connectionManager) {
        return connectionManager.connectionStatus;
    }

    @Override
    public final void unbindServiceImpl(ConnectionKey config, ServiceConnection serviceConnection, String str) {
        Preconditions.checkNotNullValue(serviceConnection, "ServiceConnection must not be null");
        synchronized (connectionStatus) {
            ServiceConnectionState connectionState = (ServiceConnectionState) connectionStatus.get(config);
            // Unbinding a key that has no state in the map fails here, as does unbinding a caller
            // that never bound this key.
            if (connectionState == null) {
                throw new IllegalStateException("Nonexistent connection status for service config: " + config.toString());
            }
            if (!connectionState.containsConnection(serviceConnection)) {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=" + config.toString());
            }
            connectionState.removeConnection(serviceConnection, str);
            // The binding is kept for now. A delayed message 0 carrying the key gives callers
            // bindTimeoutMs to bind again, and a new bind removes that message.
            if (connectionState.hasNoConnections()) {
                handler.sendMessageDelayed(handler.obtainMessage(0, config), bindTimeoutMs);
            }
        }
    }

    @Override
    public final boolean bindServiceImpl(ConnectionKey config, ServiceConnection serviceConnection, String str, @Nullable Executor executor) {
        Preconditions.checkNotNullValue(serviceConnection, "ServiceConnection must not be null");
        synchronized (connectionStatus) {
            ServiceConnectionState connectionState = (ServiceConnectionState) connectionStatus.get(config);
            // A per-call executor overrides the manager's default. A null argument falls back to
            // this.executor.
            Executor localExecutor = executor == null ? this.executor : executor; // only used when constructing/binding
            if (connectionState == null) {
                // First caller for this key. It is registered before bind so it is among the
                // connections that onServiceConnected forwards to, and the state goes into the map
                // after binding.
                connectionState = new ServiceConnectionState(this, config);
                connectionState.addConnection(serviceConnection, serviceConnection, str);
                connectionState.bind(str, localExecutor);
                connectionStatus.put(config, connectionState);
            } else {
                // Cancels any message 0 for this key left by an earlier last unbind, so the shared
                // binding stays.
                handler.removeMessages(0, config);
                if (connectionState.containsConnection(serviceConnection)) {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=" + config.toString());
                }
                connectionState.addConnection(serviceConnection, serviceConnection, str);
                // State 1 means already connected, so the new caller is told at once with the
                // cached component and binder. State 2 means not bound, so bind again. State 3
                // (binding in progress) falls through, and the caller is notified when
                // onServiceConnected reaches every registered connection.
                switch (connectionState.getState()) {
                    case 1:
                        serviceConnection.onServiceConnected(connectionState.getComponentName(), connectionState.getBinder());
                        break;
                    case 2:
                        connectionState.bind(str, localExecutor);
                        break;
                }
            }
            // Reports whether the shared state's last bind attempt succeeded, not whether this
            // caller is connected yet.
            return connectionState.isBound();
        }
    }

    public final void setLooper(Looper looper) {
        synchronized (connectionStatus) {
            // A new handler on the given looper reuses the same callback. The map lock keeps the
            // swap from landing in the middle of a bind or unbind.
            this.handler = new MainHandler(looper, handlerCallback);
        }
    }

    public final void setExecutor(@Nullable Executor executor) {
        synchronized (connectionStatus) {
            this.executor = executor;
        }
    }

}
