/*
 * Filters and dispatches connection messages for one BaseGmsClient on its looper. Each message is
 * first checked against the client's current connectionSequence, and a stale message only has its
 * ClientCallback cancelled. The failure and loss paths call resetState to
 * CONNECT_STATE_DISCONNECTED before they notify callbacks. They then record the outcome with
 * setLastFailure or setLastSuspendedCause.
 */
package app.connection2;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

/**
 * Runs a client's connection events on its looper. arg1 carries the connection sequence the event
 * belongs to; events of an earlier connection are dropped.
 * 1, 7: a queued reply; 3: progress with a code; 4: the service could not be reached;
 * 5: the local service failed, connect remotely; 6: the connection of a connected or connecting
 * client was lost (arg2 = cause).
 */
public final class ClientHandler extends Handler {
    public final BaseGmsClient client;

    public ClientHandler(BaseGmsClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        // A mismatched arg1 marks a message posted for an earlier connection. For example, a reply
        // posted with sequence 3 that arrives after the sequence has moved to 4 is cancelled, not
        // delivered.
        if (message.arg1 != client.connectionSequence.get()) {
            if (message.obj instanceof ClientCallback) {
                ((ClientCallback) message.obj).cancel();
            }
            return;
        }
        switch (message.what) {
            case 1:
            case 7:
                ((ClientCallback) message.obj).deliver();
                break;
            case 3: {
                ConnectionResult result = new ConnectionResult(message.arg2, (PendingIntent) message.obj);
                client.connectionProgressCallbacks.onConnectionProgress(result);
                client.setLastFailure(result);
                break;
            }
            case 4: {
                // A result already stored on the client wins over the bare code carried in arg2.
                ConnectionResult result = BaseGmsClient.getConnectionResult(client) != null
                        ? BaseGmsClient.getConnectionResult(client) : new ConnectionResult(message.arg2);
                BaseGmsClient.resetState(client, BaseGmsClient.CONNECT_STATE_DISCONNECTED, null);
                client.connectionProgressCallbacks.onConnectionProgress(result);
                client.setLastFailure(result);
                break;
            }
            case 5:
                BaseGmsClient.resetState(client, BaseGmsClient.CONNECT_STATE_DISCONNECTED, null);
                // The client is reset first, so connect3 starts from the disconnected state with
                // the same progress callbacks.
                client.connect3(client.connectionProgressCallbacks);
                break;
            case 6:
                // A loss reported for a client that is neither connected nor connecting is
                // ignored, with no reset and no notification.
                if (!client.isConnected() && !client.isConnecting()) {
                    break;
                }
                BaseGmsClient.resetState(client, BaseGmsClient.CONNECT_STATE_DISCONNECTED, null);
                client.setLastSuspendedCause(message.arg2);
                if (client.connectionCallbacks != null) {
                    client.connectionCallbacks.onConnectionSuspended(message.arg2);
                }
                break;
            default:
                break;
        }
    }
}
