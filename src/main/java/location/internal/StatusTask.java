/*
 * Base for location tasks whose result is just a Status: a failed run yields the failing status
 * itself as its Result.
 */
package location.internal;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import api.result.Result;
import app.location.LocationApiResultTask;

public abstract class StatusTask extends LocationApiResultTask {
    public StatusTask(GoogleApiClient client) {
        super(client);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
