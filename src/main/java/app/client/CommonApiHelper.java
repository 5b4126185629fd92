package app.client;

import com.google.android.gms.common.api.OooO0OO_2;

import api.result.PendingResult;

public final class CommonApiHelper {
    /**
     * Wraps a new ConnectTask and hands it to the given client, returning its pending result.
     */
    public final PendingResult createConnectTask(OooO0OO_2 apiClient) {
        ConnectTask connectTask = new ConnectTask(this, apiClient);
        return apiClient.OooOOO0(connectTask);
    }
}
