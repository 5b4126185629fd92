/*
 * Forwards the Status carried in a zzaa from the location service into the ResultHolder of the op
 * that created it.
 */
package location.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.internal.location.zzaa;

public final class LocationStatusCallback extends FusedLocationProviderCallbackStub {
    public final BaseImplementation.ResultHolder<Status> resultHolder;

    public LocationStatusCallback(BaseImplementation.ResultHolder<Status> resultHolder) {
        this.resultHolder = resultHolder;
    }

    /**
     * Nothing reaches the holder on flush, so an op using this callback completes only through
     * onLocationResult.
     */
    @Override
    public final void onFlushComplete() {
    }

    @Override
    public final void onLocationResult(zzaa statusResult) {
        this.resultHolder.setResult(statusResult.getStatus());
    }
}
