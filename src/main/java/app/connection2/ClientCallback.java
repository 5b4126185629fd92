/*
 * Pairs a client with a listener and adds itself to the client's pending list when constructed.
 * deliver takes the listener out under this object's lock, calls resolve or cancel, and then
 * removes the entry under the list's lock.
 */
package app.connection2;

/**
 * A reply queued on the client's handler. It stays in the client's pending list until delivered,
 * so a disconnect can cancel it; without a listener it is cancelled instead of resolved.
 */
public abstract class ClientCallback {
    public final BaseGmsClient client;
    public Object listener;

    public ClientCallback(BaseGmsClient client, Object listener) {
        this.client = client;
        this.listener = listener;
        synchronized (BaseGmsClient.getPendingListeners(client)) {
            BaseGmsClient.getPendingListeners(client).add(this);
        }
    }

    public abstract void resolve(Object listener);

    public abstract void cancel();

    public final void deliver() {
        Object current;
        // The listener is read and cleared together, so a second deliver finds null and calls
        // cancel instead of resolving again.
        synchronized (this) {
            current = listener;
            listener = null;
        }
        if (current != null) {
            resolve(current);
        } else {
            cancel();
        }
        synchronized (BaseGmsClient.getPendingListeners(client)) {
            BaseGmsClient.getPendingListeners(client).remove(this);
        }
    }
}
