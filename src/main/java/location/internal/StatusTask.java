package location.internal;

import com.google.android.gms.common.api.OooO0OO_2;
import com.google.android.gms.common.api.Status;

import api.result.Result;
import app.location.LocationApiResultTask;

public abstract class StatusTask extends LocationApiResultTask {
    public StatusTask(OooO0OO_2 client) {
        super(client);
    }

    /**
     * A bare status becomes the result unchanged, so these tasks always yield a Status.
     */
    @Override
    public final Result OooOO0O(Status status) {
        return status;
    }
}
