package location.internal;

import android.location.Location;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class SetMockLocationTask extends StatusOp {
    public final Location location;

    public SetMockLocationTask(FusedLocationApiImpl api, GoogleApiClient client, Location location) {
        super(client);
        this.location = location;
    }

    /**
     * Pushes the mock location to the client, then completes with Status.RESULT_SUCCESS. A
     * RemoteException escapes before any result.
     */
    @Override
    public final void doExecute(com.google.android.gms.common.api.Api.AnyClient client) throws RemoteException {
        ((LocationClientImpl) client).setMockLocation(this.location);
        setResult(Status.RESULT_SUCCESS);
    }
}
