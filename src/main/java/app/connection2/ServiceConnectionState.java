/*
 * Tracks one shared binding for a single ConnectionKey and passes its connect and disconnect
 * events on to every caller registered in connections. state is 2 when not bound, 3 while a bind
 * is in flight and 1 once connected, and ConnectionManager branches on it when a new caller joins.
 * bind starts the binding through the manager's ConnectionTracker and posts a delayed message 1
 * for the key; connecting, disconnecting and unbind each remove that message. The callbacks hold
 * the manager's connectionStatus lock, so they cannot interleave with bindServiceImpl or
 * unbindServiceImpl.
 */
package app.connection2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.StrictMode;

import androidx.annotation.Nullable;
import app.util2.SdkVersions;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ServiceConnectionState implements ServiceConnection, StatusListener {
    public final ConnectionManager manager;
    public final ConnectionKey config;
    public ComponentName componentName;
    /**
     * Each caller ServiceConnection is both key and value, so each registered caller receives
     * callbacks once.
     */
    public final Map connections;
    public int state;
    public boolean bound;
    @Nullable
    public IBinder binder;

    public ServiceConnectionState(ConnectionManager manager, ConnectionKey config) {
        this.manager = manager;
        this.config = config;
        this.connections = new HashMap();
        this.state = 2;
    }

    public final boolean hasNoConnections() {
        return this.connections.isEmpty();
    }

    public final int getState() {
        return this.state;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }

    @Nullable
    public final IBinder getBinder() {
        return this.binder;
    }

    public final void addConnection(ServiceConnection serviceConnection, ServiceConnection serviceConnection2, String str) {
        this.connections.put(serviceConnection, serviceConnection2);
    }

    public final void removeConnection(ServiceConnection serviceConnection, String str) {
        this.connections.remove(serviceConnection);
    }

    public final void bind(String str, @Nullable Executor executor) {
        this.state = 3;
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        // On Android S and later, permitUnsafeIntentLaunch is added to the current VM policy for
        // the bind only. The finally block restores the saved policy even if binding throws.
        if (SdkVersions.isAtLeastS()) StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        try {
            ConnectionManager cm = this.manager;
            this.bound = cm.connectionTracker.bindService(cm.context, str, this.config.createIntent(cm.context), this, 4225, executor);
            if (this.bound) {
                ConnectionManager cm2 = this.manager;
                cm2.handler.sendMessageDelayed(cm2.handler.obtainMessage(1, this.config), cm2.lingerTimeoutMs);
            } else {
                // On failure the state returns to 2, so the next bindServiceImpl tries again, and
                // the tracker is asked to unbind. An IllegalArgumentException from that call is
                // ignored, leaving bound false.
                this.state = 2;
                try {
                    ConnectionManager cm3 = this.manager;
                    cm3.connectionTracker.unbindService(cm3.context, this);
                } catch (IllegalArgumentException ex) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    public final void unbind(String str) {
        // Removes the pending message 1 first, so it is not delivered after the binding is
        // released.
        this.manager.handler.removeMessages(1, this.config);
        ConnectionManager cm2 = this.manager;
        cm2.connectionTracker.unbindService(cm2.context, this);
        this.bound = false;
        this.state = 2;
    }

    public final boolean containsConnection(ServiceConnection serviceConnection) {
        return this.connections.containsKey(serviceConnection);
    }

    public final boolean isBound() {
        return this.bound;
    }

    @Override
    public final void onBindingDied(ComponentName componentName) {
        // A dead binding is handled the same way as a disconnect.
        onServiceDisconnected(componentName);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.manager.connectionStatus) {
            this.manager.handler.removeMessages(1, this.config);
            this.binder = iBinder;
            this.componentName = componentName;
            // The binder and component are cached before forwarding, so callers that join later in
            // state 1 receive the same values.
            for (Iterator iterator = this.connections.values().iterator(); iterator.hasNext(); ) {
                ((ServiceConnection) iterator.next()).onServiceConnected(componentName, iBinder);
            }
            // State becomes 1 only after every caller has been notified. Holding the lock keeps
            // bindServiceImpl from seeing it earlier.
            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.manager.connectionStatus) {
            this.manager.handler.removeMessages(1, this.config);
            this.binder = null;
            // componentName keeps the last component seen while binder is cleared. State 2 then
            // lets the next bindServiceImpl rebind.
            this.componentName = componentName;
            for (Iterator iterator = this.connections.values().iterator(); iterator.hasNext(); ) {
                ((ServiceConnection) iterator.next()).onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
