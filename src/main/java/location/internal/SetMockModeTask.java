package location.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class SetMockModeTask extends StatusOp {
    public final boolean enabled;

    public SetMockModeTask(FusedLocationApiImpl api, GoogleApiClient client, boolean enabled) {
        super(client);
        this.enabled = enabled;
    }

    /**
     * Switches mock mode on the client, then completes with Status.RESULT_SUCCESS. A RemoteException
     * escapes before any result.
     */
    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.AnyClient client) throws RemoteException {
        ((LocationClientImpl) client).setMockMode(this.enabled);
        setResult(Status.RESULT_SUCCESS);
    }
}
