/*
 * Converts the int status sent by the service into a Status and sets it as the result of the
 * holder it was built with. ConnectTask passes itself as that holder.
 */
package app.client;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

public final class StatusResultCallback extends StatusCallbackStub {
    public final BaseImplementation.ResultHolder statusCallback;

    public StatusResultCallback(BaseImplementation.ResultHolder resultHolder) {
        this.statusCallback = resultHolder;
    }

    @Override
    public final void onStatus(int i) throws RemoteException {
        Status status = new Status(i);
        this.statusCallback.setResult(status);
    }
}
