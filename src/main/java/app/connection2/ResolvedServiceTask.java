/*
 * Handles the broker's answer for a BaseGmsClient. isResolvable checks the returned binder's
 * interface descriptor against the client's, wraps the binder with createServiceInterface, and
 * moves the connect state from 2 or 3 to 4. On success it clears the stored connection result and
 * calls onConnected2. onFailure reports to the failed-connection listener and records the result.
 */
package app.connection2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

/** The broker's answer to getService: on code 0 the service binder becomes the connection. */
public final class ResolvedServiceTask extends PendingIntentTask {
    public final IBinder service;

    public ResolvedServiceTask(BaseGmsClient client, int statusCode, IBinder service, Bundle extras) {
        super(client, statusCode, extras);
        this.service = service;
    }

    @Override
    public final void onFailure(ConnectionResult result) {
        if (client.connectionFailedListener != null) {
            client.connectionFailedListener.onConnectionFailed(result);
        }
        client.setLastFailure(result);
    }

    @Override
    public final boolean isResolvable() {
        try {
            String descriptor = Preconditions.checkNotNull(service).getInterfaceDescriptor();
            // A binder for another interface, or one that throws RemoteException, gives false and
            // leaves the connect state unchanged.
            if (!client.getServiceDescriptor().equals(descriptor)) {
                Log.w("GmsClient", "service descriptor mismatch: " + client.getServiceDescriptor() + " vs. " + descriptor);
                return false;
            }
        } catch (RemoteException e) {
            Log.w("GmsClient", "service probably died");
            return false;
        }
        IInterface serviceInterface = client.createServiceInterface(service);
        // Both transitions are tried, so the answer is accepted from either state. In any other
        // state neither transition matches, and the answer is dropped with false.
        if (serviceInterface == null || !(BaseGmsClient.setConnectStateIfCurrent(client, 2, 4, serviceInterface)
                || BaseGmsClient.setConnectStateIfCurrent(client, 3, 4, serviceInterface))) {
            return false;
        }
        BaseGmsClient.setConnectionResult(client, null);
        if (client.connectionCallbacks != null) {
            client.connectionCallbacks.onConnected2(null);
        }
        return true;
    }
}
