/*
 * Calls connect on the connected common service and passes a StatusResultCallback built around
 * this task, so the returned status becomes this task's result.
 */
package app.client;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ConnectTask extends StatusResultTask {
    public ConnectTask(CommonApiHelper commonApiHelper, GoogleApiClient apiClient) {
        super(apiClient);
    }

    /**
     * The client must be a CommonService whose connected service is a CommonServiceProxy, or the
     * casts throw ClassCastException.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((CommonServiceProxy) ((CommonService) anyClient).getConnectedService()).connect(new StatusResultCallback(this));
    }
}
