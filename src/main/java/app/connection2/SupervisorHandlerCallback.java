/*
 * Handles messages for ConnectionManager, each carrying a ConnectionKey in message.obj. Code 0
 * drops an entry that has no clients left, unbinding it first if needed. Code 1 acts on an entry
 * still in state 3: it logs, then reports a disconnection with the best component name it can
 * find. Both paths lock the map returned by getConnectionStatus, so the lookup and the change
 * happen together. Any other code returns false.
 */
package app.connection2;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import app.connection.EmptyHolder;

public final class SupervisorHandlerCallback implements Handler.Callback {
    public final ConnectionManager supervisor;

    public SupervisorHandlerCallback(ConnectionManager gmsClientSupervisor, EmptyHolder emptyHolder) {
        this.supervisor = gmsClientSupervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int i = message.what;
        if (i == 0) {
            // Drop a connection that no longer has clients, unbinding it first if still bound
            synchronized (ConnectionManager.getConnectionStatus(this.supervisor)) {
                ConnectionKey connectionKey = (ConnectionKey) message.obj;
                ServiceConnectionState serviceConnectionState = (ServiceConnectionState) ConnectionManager.getConnectionStatus(this.supervisor).get(connectionKey);
                // A missing entry, or one that still has clients, is left untouched.
                if (serviceConnectionState != null && serviceConnectionState.hasNoConnections()) {
                    if (serviceConnectionState.isBound()) {
                        serviceConnectionState.unbind("GmsClientSupervisor");
                    }
                    // The entry is removed whether or not an unbind was needed.
                    ConnectionManager.getConnectionStatus(this.supervisor).remove(connectionKey);
                }
            }
            return true;
        } else if (i != 1) {
            return false;
        } else {
            // Binding timed out: report the service as disconnected
            synchronized (ConnectionManager.getConnectionStatus(this.supervisor)) {
                ConnectionKey connectionKey2 = (ConnectionKey) message.obj;
                ServiceConnectionState serviceConnectionState2 = (ServiceConnectionState) ConnectionManager.getConnectionStatus(this.supervisor).get(connectionKey2);
                // Only an entry still in state 3 is acted on; in any other case the message is
                // ignored but true is still returned.
                if (serviceConnectionState2 != null && serviceConnectionState2.getState() == 3) {
                    // The new Exception is passed only so that the log line carries a stack trace.
                    Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + connectionKey2, new Exception());
                    ComponentName componentName = serviceConnectionState2.getComponentName();
                    // Fallback order: the state's component name, then the key's, then a name
                    // built from the key's package with the class "unknown". In that last case the
                    // package must be non-null, or checkNotNull throws.
                    if (componentName == null) {
                        componentName = connectionKey2.getComponentName();
                    }
                    if (componentName == null) {
                        String packageName = connectionKey2.getPackage();
                        Preconditions.checkNotNull(packageName);
                        componentName = new ComponentName(packageName, "unknown");
                    }
                    serviceConnectionState2.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
    }
}
