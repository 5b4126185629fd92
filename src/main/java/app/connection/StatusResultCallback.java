package app.connection;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import api.result.ResultCallback;
import androidx.annotation.NonNull;

public final class StatusResultCallback implements ResultCallback<Status> {
    public final com.google.android.gms.common.api.internal.GoogleApiClientImpl manager;
    public final StatusPendingResult callback;
    public final boolean autoSignOut;
    public final GoogleApiClient client;

    public StatusResultCallback(com.google.android.gms.common.api.internal.GoogleApiClientImpl manager,
            StatusPendingResult callback, boolean autoSignOut, GoogleApiClient client) {
        this.manager = manager;
        this.callback = callback;
        this.autoSignOut = autoSignOut;
        this.client = client;
    }

    @Override
    public final void onResult(@NonNull Status status) {
        SignInStorage.getInstance(com.google.android.gms.common.api.internal.GoogleApiClientImpl.contextOf(manager)).clear();
        // disconnect and then connect run only when both the status check and manager.isConnected() are true.
        if (status.isSuccess() && manager.isConnected()) {
            com.google.android.gms.common.api.internal.GoogleApiClientImpl managerRef = manager;
            managerRef.disconnect();
            managerRef.connect();
        }
        // The status reaches the callback before the optional client.disconnect() call, so that call
        // comes after delivery.
        callback.setResult(status);
        if (autoSignOut) {
            client.disconnect();
        }
    }
}
