/*
 * Wraps Context.bindService and unbindService behind one shared instance. bindService picks the
 * plain overload or the Executor overload, depending on whether an executor is given.
 * unbindService must get the same connection object that was bound.
 */
package app.stats;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/** Binds and unbinds services for the connection manager; one shared instance. */
public final class ConnectionTracker {
    private static final ConnectionTracker INSTANCE = new ConnectionTracker();

    public static ConnectionTracker getInstance() {
        return INSTANCE;
    }

    /** Binds with the given flags; callbacks run on the executor when one is given. */
    public boolean bindService(Context context, String callingMethod, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        if (executor == null) {
            return context.bindService(intent, connection, flags);
        }
        // Precondition: this Context.bindService overload exists only from API 29, so a non-null
        // executor needs API 29 or later.
        return context.bindService(intent, flags, executor, connection);
    }

    public void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }
}
