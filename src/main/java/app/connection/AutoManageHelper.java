/*
 * Keeps a set of GoogleApiClient instances keyed by caller-chosen ids and ties their connections
 * to a lifecycle fragment. manage registers a ManagedClient as each client's failure listener. A
 * failure flows through that ManagedClient into the inherited resolution machinery, which then
 * calls onResolutionCleared to reconnect every client or onResolutionFailed to drop one. onStart
 * connects and onStop disconnects every managed client, and a pending resolution result holds back
 * connecting in both onStart and manage. The clients array is the shared state: the loops read it
 * by position and the other methods by id.
 */
package app.connection;

import android.util.Log;
import android.util.SparseArray;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import androidx.annotation.Nullable;
import app.connection2.Preconditions;
import app.playservices.PlayServicesAvailability;

public final class AutoManageHelper extends ErrorResolutionCallback {
    /**
     * Maps each client id to its ManagedClient; the SparseArray is raw, so every read casts.
     */
    public final SparseArray clients = new SparseArray();

    public AutoManageHelper(LifecycleFragment fragment) {
        super(fragment, PlayServicesAvailability.getInstance2());
        // Registers under the same tag that getInstance looks up, so a later getInstance on this
        // fragment can return this helper instead of building another.
        mLifecycleFragment.addCallback("AutoManageHelper", this);
    }

    public static AutoManageHelper getInstance(ActivityWrapper activity) {
        LifecycleFragment fragment = LifecycleCallback.getFragmentOf(activity);
        AutoManageHelper helper = fragment.getCallback("AutoManageHelper", AutoManageHelper.class);
        return helper != null ? helper : new AutoManageHelper(fragment);
    }

    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        String concat;
        for (int i = 0; i < this.clients.size(); i++) {
            ManagedClient managedClient = this.getClient(i);
            if (managedClient != null) {
                // Each client prints a header line with its id, then dumps its own state with the
                // prefix indented by two more spaces.
                printWriter.append(str).append("GoogleApiClient #").print(managedClient.clientId);
                printWriter.println(":");
                GoogleApiClient client = managedClient.client;
                String valueOf = String.valueOf(str);
                concat = valueOf.concat("  ");
                client.dump(concat, fileDescriptor, printWriter, strArr);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        String valueOf = String.valueOf(this.clients);
        Log.d("AutoManageHelper", "onStart " + this.started + " " + valueOf);
        // A non-null result means a failure resolution is pending, so clients stay unconnected
        // until onResolutionCleared runs.
        if (this.resolutionResult.get() == null) {
            for (int i = 0; i < this.clients.size(); i++) {
                ManagedClient managedClient = this.getClient(i);
                if (managedClient == null) continue;
                managedClient.client.connect();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Disconnects whether or not a resolution is pending.
        for (int i = 0; i < this.clients.size(); ++i) {
            ManagedClient managedClient = this.getClient(i);
            if (managedClient == null) continue;
            managedClient.client.disconnect();
        }
    }

    @Override
    public final void onResolutionFailed(ConnectionResult connectionResult, int n) {
        Log.w("AutoManageHelper", "Unresolved error while connecting client. Stopping auto-manage.");
        // A negative id means no failing client was recorded, so nothing is removed and no
        // listener runs.
        if (n < 0) {
            Log.wtf("AutoManageHelper", "AutoManageLifecycleHelper received onErrorResolutionFailed callback but no failing client ID is set", new Exception());
            return;
        }
        // Here n is a key (a client id), not a position as in getClient.
        ManagedClient managedClient = (ManagedClient)this.clients.get(n);
        if (managedClient != null) {
            // Unmanaging first unregisters, disconnects and removes the client, so the caller's
            // listener runs after the helper has let go of it.
            this.unmanage(n);
            ConnectionFailedListener connectionFailedListener = managedClient.listener;
            if (connectionFailedListener != null) {
                connectionFailedListener.onConnectionFailed(connectionResult);
            }
        }
    }

    @Override
    public final void onResolutionCleared() {
        for (int i = 0; i < this.clients.size(); i++) {
            ManagedClient managedClient = this.getClient(i);
            if (managedClient == null) continue;
            managedClient.client.connect();
        }
    }

    @Nullable
    public final ManagedClient getClient(int n) {
        // n is a position, not an id: with keys 3 and 7, getClient(1) gives client 7 and
        // getClient(2) gives null.
        if (this.clients.size() <= n) {
            return null;
        }
        SparseArray sparseArray = this.clients;
        return (ManagedClient)sparseArray.get(sparseArray.keyAt(n));
    }

    public final void manage(int n, GoogleApiClient client, @Nullable GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
        Preconditions.checkNotNullValue(client, "GoogleApiClient instance cannot be null");
        // Ids must be unique, so a second manage call with an id already present fails this state
        // check before anything is registered.
        boolean bl = this.clients.indexOfKey(n) < 0;
        Preconditions.checkStateValue(bl, "Already managing a GoogleApiClient with id " + n);
        ConnectionStatus connectionStatus = this.resolutionResult.get();
        Log.d("AutoManageHelper", "starting AutoManage for client " + n + " " + this.started + " " + connectionStatus);
        ManagedClient managedClient = new ManagedClient(this, n, client, connectionFailedListener);
        // The ManagedClient itself becomes the failure listener, so failures reach
        // postResolutionResult tagged with this id.
        client.registerConnectionFailedListener(managedClient);
        this.clients.put(n, managedClient);
        // connect runs now only if started and no resolution is pending. Otherwise it runs later
        // from onStart or onResolutionCleared.
        if (this.started && connectionStatus == null) {
            Log.d("AutoManageHelper", "connecting ".concat(client.toString()));
            client.connect();
        }
    }

    public final void unmanage(int n) {
        ManagedClient managedClient = (ManagedClient)this.clients.get(n);
        // Removing an absent id leaves the array unchanged, and the null check below then skips
        // the rest.
        this.clients.remove(n);
        if (managedClient != null) {
            managedClient.client.unregisterConnectionFailedListener(managedClient);
            managedClient.client.disconnect();
        }
    }
}
