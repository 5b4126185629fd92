/*
 * Abstract entry point for binding and unbinding services, plus static state shared by all
 * callers: one ConnectionManager, one handler thread, a default executor and a flag saying whether
 * to use the handler thread. getInstance creates the manager once, using the handler thread's
 * Looper if initialize ran first and the main Looper otherwise; a later initialize call moves an
 * existing manager onto the handler thread. Each public bind or unbind call builds a ConnectionKey
 * with the same flags and passes it to the subclass's implementation.
 */
package app.connection2;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.HandlerThread;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.Executor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@o0O00OO.OooO00o_2
public abstract class ServiceConnectionManager {
    @Nullable
    public static ConnectionManager sharedManager;
    @Nullable
    @OooOOO0.oOO00O_2
    public static HandlerThread handlerThread;
    @Nullable
    public static Executor defaultExecutor;
    public static boolean handlerStarted;

    /**
     * Guards every static field above, and each static method holds it for its whole body.
     */
    public static final Object lock = new Object();

    // Bind flags used for every connection key.
    @o0O00OO.OooO00o_2
    public static int getBindFlags() {
        return 4225;
    }

    @NonNull
    @o0O00OO.OooO00o_2
    public static HandlerThread getHandlerThread() {
        synchronized (lock) {
            // The thread is created once and started before it is returned, so its Looper is
            // ready; later calls return the same thread whatever priority they ask for.
            if (handlerThread == null) {
                HandlerThread handlerThread = new HandlerThread("GoogleApiHandler", 9);
                ServiceConnectionManager.handlerThread = handlerThread;
                handlerThread.start();
            }
            return handlerThread;
        }
    }

    @NonNull
    @o0O00OO.OooO00o_2
    public static ServiceConnectionManager getInstance(@NonNull Context context) {
        synchronized (lock) {
            // Only the first caller's context is used, and the manager keeps its application
            // context; the Looper and executor come from the static state at that moment.
            if (sharedManager == null) {
                sharedManager = new ConnectionManager(
                        context.getApplicationContext(),
                        handlerStarted ? getHandlerThread().getLooper() : context.getMainLooper(),
                        defaultExecutor
                );
            }
            return sharedManager;
        }
    }

    @NonNull
    @o0O00OO.OooO00o_2
    public static HandlerThread getHandlerThreadWithPriority(int priority) {
        synchronized (lock) {
            // If getHandlerThread ran first, the requested priority is ignored and the existing
            // thread is returned.
            if (handlerThread == null) {
                HandlerThread handlerThread = new HandlerThread("GoogleApiHandler", priority);
                ServiceConnectionManager.handlerThread = handlerThread;
                handlerThread.start();
            }
            return handlerThread;
        }
    }

    @o0O00OO.OooO00o_2
    public static void initialize() {
        synchronized (lock) {
            ConnectionManager connectionManager = sharedManager;
            // Moves the manager to the handler thread's Looper only on the first call; later calls
            // just set the flag to true again.
            if (connectionManager != null && !handlerStarted) {
                connectionManager.setLooper(getHandlerThread().getLooper());
            }
            handlerStarted = true;
        }
    }

    @o0O00OO.OooO00o_2
    public static void setDefaultExecutor(@Nullable Executor executor) {
        synchronized (lock) {
            ConnectionManager connectionManager = sharedManager;
            // Updates the live manager, if there is one, and stores the executor for a manager
            // created later; null is passed on as well.
            if (connectionManager != null) {
                connectionManager.setExecutor(executor);
            }
            defaultExecutor = executor;
        }
    }

    @o0O00OO.OooO00o_2
    public boolean bindService(@NonNull ComponentName componentName, @NonNull ServiceConnection conn, @NonNull String callingMethod) {
        // Builds the key from the component name; bindServiceWithExecutor differs only in passing
        // its executor, which is null here.
        return bindServiceImpl(new ConnectionKey(componentName, getBindFlags()), conn, callingMethod, null);
    }

    @o0O00OO.OooO00o_2
    public boolean bindServiceWithExecutor(@NonNull ComponentName componentName, @NonNull ServiceConnection conn, @NonNull String callingMethod, @Nullable Executor executor) {
        return bindServiceImpl(new ConnectionKey(componentName, getBindFlags()), conn, callingMethod, executor);
    }

    @ResultIgnorabilityUnspecified
    @o0O00OO.OooO00o_2
    public boolean bindServiceByName(@NonNull String action, @NonNull ServiceConnection conn, @NonNull String callingMethod) {
        // Builds the key from an action string instead of a component name, with the same fixed
        // flags.
        return bindServiceImpl(new ConnectionKey(action, getBindFlags(), false), conn, callingMethod, null);
    }

    @o0O00OO.OooO00o_2
    public void unbindService(@NonNull ComponentName componentName, @NonNull ServiceConnection conn, @NonNull String callingMethod) {
        unbindServiceImpl(new ConnectionKey(componentName, getBindFlags()), conn, callingMethod);
    }

    @o0O00OO.OooO00o_2
    public void unbindServiceByName(@NonNull String action, @NonNull ServiceConnection conn, @NonNull String callingMethod) {
        unbindServiceImpl(new ConnectionKey(action, getBindFlags(), false), conn, callingMethod);
    }

    public final void unbindServiceWithAction(@NonNull String action, @NonNull String packageName, int flags, @NonNull ServiceConnection conn, @NonNull String callingMethod, boolean byClass) {
        unbindServiceImpl(new ConnectionKey(action, packageName, getBindFlags(), byClass), conn, callingMethod);
    }

    public abstract boolean bindServiceImpl(ConnectionKey key, ServiceConnection conn, String callingMethod, @Nullable Executor executor);

    public abstract void unbindServiceImpl(ConnectionKey key, ServiceConnection conn, String callingMethod);
}
