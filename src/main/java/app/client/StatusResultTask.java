package app.client;

import com.google.android.gms.common.api.OooO0OO_2;
import com.google.android.gms.common.api.Status;

import api.result.Result;

public abstract class StatusResultTask extends StatusTaskBase {
    public StatusResultTask(OooO0OO_2 apiClient) {
        super(apiClient);
    }

    /**
     * The result for a Status is that Status itself; this task carries no other result data.
     */
    @Override
    public final Result OooOO0O(Status status) {
        return status;
    }
}
