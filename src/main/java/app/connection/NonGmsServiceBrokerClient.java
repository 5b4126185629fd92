/*
 * Connects to an ordinary bound Android service, addressed either by component name or by package
 * plus action, and exposes it through the Api.Client interface. connect3 binds the service, and
 * the system's onServiceConnected and onServiceDisconnected callbacks are reposted to the handler,
 * which stores or clears the binder and notifies the ConnectionCallbacks. The connect, disconnect
 * and state getters check that they run on the handler's looper thread. Sign-in, scopes, features
 * and account access return empty or fixed values.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

import annotations.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.handler.MainHandler;
import app.connection2.BaseGmsClient;
import app.connection2.Preconditions;
import app.connection2.ServiceConnectionManager;
import androidx.annotation.Keep;

@Keep
public final class NonGmsServiceBrokerClient implements Api.Client, ServiceConnection {
    public static final String TAG = "Oooo000";
    /**
     * Set in onServiceConnected and cleared on disconnect, on a refused or failed bind, and on
     * service loss; isConnected is true exactly when it is non-null.
     */
    @Nullable
    public IBinder binder;
    public final ConnectionCallbacks callbacks;
    /**
     * True from an accepted bindService call until the service connects, disconnects or the client
     * unbinds.
     */
    public boolean connecting = false;
    public final Context context;
    public final ConnectionFailedListener failedListener;
    public final Handler handler;
    @Nullable
    public final String packageName;
    @Nullable
    public final String action;
    @Nullable
    public final ComponentName name;
    /**
     * Holds the last reason given to disconnect(String); nothing in this class clears it.
     */
    @Nullable
    public String reason = null;
    @Nullable
    public String serviceName;

    @Keep
    public NonGmsServiceBrokerClient(@NonNull Context context, @NonNull Looper looper, @NonNull ComponentName componentName, @NonNull ConnectionCallbacks callbacks, @NonNull ConnectionFailedListener onConnectionFailedListener) {
        this(context, looper, null, null, componentName, callbacks, onConnectionFailedListener);
    }

    @Keep
    public NonGmsServiceBrokerClient(@NonNull Context context, @NonNull Looper looper, @NonNull String packageName, @NonNull String action, @NonNull ConnectionCallbacks callbacks, @NonNull ConnectionFailedListener onConnectionFailedListener) {
        this(context, looper, packageName, action, null, callbacks, onConnectionFailedListener);
    }

    public NonGmsServiceBrokerClient(Context context, Looper looper, @Nullable String packageName, @Nullable String action, @Nullable ComponentName componentName, ConnectionCallbacks onConnectedListener, ConnectionFailedListener onConnectionFailedListener) {
        this.context = context;
        // Service callbacks are funnelled through this handler, so its looper thread is the one
        // that checkOnHandlerThread demands.
        this.handler = new MainHandler(looper);
        this.callbacks = onConnectedListener;
        this.failedListener = onConnectionFailedListener;
        // Addressing is either package plus action with no component, or a component when the
        // package or the action is missing. Example: a package set with a null action and a null
        // component reaches the inner branch and throws.
        if (packageName == null || action == null) {
            if (componentName == null) {
                throw new AssertionError("Must specify either package or component, but not both");
            }
        } else if (componentName != null) {
            throw new AssertionError("Must specify either package or component, but not both");
        }
        this.packageName = packageName;
        this.action = action;
        this.name = componentName;
    }

    @NonNull
    public final String getEndpointPackageName() {
        // Prefers the explicit package; otherwise it uses the component's package, which the
        // constructor guarantees exists whenever packageName is null.
        String packageName = this.packageName;
        if (packageName != null) {
            return packageName;
        }
        Preconditions.checkNotNull(this.name);
        return this.name.getPackageName();
    }

    /**
     * Sign-in is never required and the scope set is empty, which is why getRemoteService and
     * onUserSignOut do nothing.
     */
    @Override
    public final boolean isSignInRequired() {
        return false;
    }

    public final boolean OooO0Oo() {
        return false;
    }

    @Override
    @NonNull
    public final Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    @Override
    public final void getRemoteService(@Nullable IAccountAccessor accountAccessor, @Nullable Set<Scope> set) {
    }

    @Override
    @CheckResult
    public final void disconnect(@NonNull String reason) {
        checkOnHandlerThread();
        // The reason is kept after unbinding and stays readable through getDisconnectReason.
        this.reason = reason;
        disconnect2();
    }

    @Override
    @CheckResult
    public final boolean isConnecting() {
        checkOnHandlerThread();
        return this.connecting;
    }

    public final void onUserSignOut(@NonNull BaseGmsClient.SignOutCallbacks callback) {
    }

    @Override
    @NonNull
    public final Feature[] getAvailableFeatures() {
        return new Feature[0];
    }

    @Override
    public final void dump(@NonNull String str, @Nullable FileDescriptor fileDescriptor, @NonNull PrintWriter printWriter, @Nullable String[] strArr) {
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    /**
     * No Play services requirement, minimum APK version or feature list applies: these getters
     * return false, 0 and empty arrays.
     */
    @Override
    public final boolean requiresGooglePlayServices() {
        return false;
    }

    @Override
    @NonNull
    public final Feature[] getRequiredFeatures2() {
        return new Feature[0];
    }

    @Override
    @CheckResult
    public final void connect3(@NonNull BaseGmsClient.ConnectionProgressCallbacks connectionProgressCallbacks) {
        checkOnHandlerThread();
        String.valueOf(this.binder);
        // An existing connection is torn down first, and any exception from that step is swallowed
        // so that the new bind still goes ahead.
        if (isConnected()) {
            try {
                disconnect("connect() called when already connected");
            } catch (Exception e) {
            }
        }
        boolean bindService;
        try {
            Intent intent = new Intent();
            ComponentName componentName = this.name;
            // A component address takes priority; otherwise the intent targets the package
            // together with the action, as the constructor fixed them.
            if (componentName != null) {
                intent.setComponent(componentName);
            } else {
                intent.setPackage(this.packageName).setAction(this.action);
            }
            // bindService reports whether the bind was accepted, and connecting mirrors that until
            // a service callback arrives.
            bindService = this.context.bindService(intent, this, ServiceConnectionManager.getBindFlags());
            this.connecting = bindService;
        } catch (SecurityException e2) {
            this.connecting = false;
            this.binder = null;
            throw e2;
        }
        // A refused bind is reported to failedListener as ConnectionResult code 16 instead of
        // being thrown.
        if (!bindService) {
            this.binder = null;
            this.failedListener.onConnectionFailed(new ConnectionResult(16));
        }
        String.valueOf(this.binder);
    }

    @Nullable
    @CheckResult
    @Keep
    public IBinder getBinder() {
        checkOnHandlerThread();
        return this.binder;
    }

    /**
     * Unlike the connection getters, this does not check the thread.
     */
    @Nullable
    public final String getDisconnectReason() {
        return this.reason;
    }

    public final boolean OooOo0() {
        return false;
    }

    public final void setServiceName(@Nullable String serviceName) {
        this.serviceName = serviceName;
    }

    /**
     * Returns an empty intent. getServiceBinder returns null, so the bound binder is reachable
     * only through getBinder.
     */
    @NonNull
    public final Intent getSignInIntent() {
        return new Intent();
    }

    @Nullable
    public final IBinder getServiceBinder() {
        return null;
    }

    @CheckResult
    public final void checkOnHandlerThread() {
        // Compares the calling thread with the handler looper's thread; a call from any other
        // thread gets an IllegalStateException.
        if (Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
    }

    @Override
    @CheckResult
    public final boolean isConnected() {
        checkOnHandlerThread();
        return this.binder != null;
    }

    @Override
    @CheckResult
    public final void disconnect2() {
        checkOnHandlerThread();
        String.valueOf(this.binder);
        try {
            // unbindService throws IllegalArgumentException for a connection that is not currently
            // bound. Ignoring it lets disconnect run in any state.
            this.context.unbindService(this);
        } catch (IllegalArgumentException e) {
        }
        // The state is reset even when unbinding failed.
        this.connecting = false;
        this.binder = null;
    }

    @Override
    public final void onServiceConnected(@NonNull ComponentName componentName, @NonNull IBinder iBinder) {
        // ServiceConnection callbacks arrive on the main thread; posting moves the state change
        // onto the handler thread that the checked methods require.
        this.handler.post(() -> {
            this.connecting = false;
            this.binder = iBinder;
            String.valueOf(iBinder);
            // Listeners reached from this path always get an empty, non-null bundle.
            Bundle bundle = new Bundle();
            this.callbacks.onConnected(bundle);
        });
    }

    @Override
    public final void onServiceDisconnected(@NonNull ComponentName componentName) {
        // The bind is not undone here, so the system may later call onServiceConnected again and
        // restore the binder; meanwhile the callbacks see a suspension with cause 1.
        this.handler.post(() -> {
            this.connecting = false;
            this.binder = null;
            this.callbacks.onConnectionSuspended(1);
        });
    }
}
