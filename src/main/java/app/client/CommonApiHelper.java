/*
 * Starts the connect call by wrapping the given client in a ConnectTask and passing it to that
 * client's execute method, then returns the resulting PendingResult.
 */
package app.client;

import com.google.android.gms.common.api.GoogleApiClient;

import api.result.PendingResult;

public final class CommonApiHelper {
    public final PendingResult createConnectTask(GoogleApiClient apiClient) {
        ConnectTask connectTask = new ConnectTask(this, apiClient);
        return apiClient.execute(connectTask);
    }
}
