package app.connection;

public final class SignOutLogRunnable implements Runnable {
    public final MainThreadCallback owner;

    public SignOutLogRunnable(MainThreadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The client is read from owner when run executes, not when this runnable is built.
        com.google.android.gms.common.api.internal.ApiConnection client = owner.client;
        // The message is the runtime class name of clientOf(client) followed by a fixed suffix.
        com.google.android.gms.common.api.internal.ApiConnection.clientOf(client)
                .disconnect(com.google.android.gms.common.api.internal.ApiConnection.clientOf(client).getClass().getName()
                .concat(" disconnecting because it was signed out."));
    }
}
