/*
 * Base for common-service calls whose result is just a Status. When the call fails, the failure
 * Status itself is returned as the result.
 */
package app.client;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import api.result.Result;

public abstract class StatusResultTask extends StatusTaskBase {
    public StatusResultTask(GoogleApiClient apiClient) {
        super(apiClient);
    }

    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }
}
