/*
 * Abstract base for the location ops in this package: a LocationApiTask whose failure result is
 * the given Status, returned as is.
 */
package location.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import api.result.Result;

import app.location.LocationApiTask;

public abstract class StatusOp extends LocationApiTask {
    public StatusOp(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
