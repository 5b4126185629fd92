/*
 * Abstract LocationApiTask whose failure result is the Status it is given, returned unchanged, so
 * a failed task reports that same Status.
 */
package location.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import api.result.Result;

import app.location.LocationApiTask;

public abstract class BaseStatusOp extends LocationApiTask {
    public BaseStatusOp(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
