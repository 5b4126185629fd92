/*
 * One-shot op that registers a LocationCallback for updates under a LocationRequest, through a
 * listener holder bound to a looper, and completes with the service's Status.
 */
package location.internal;

import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.internal.location.zzba;
import com.google.android.gms.location.LocationRequest;

import app.location.LocationCallback;

public final class LocationUpdatesListenerOp extends StatusOp {
    public final LocationRequest locationRequest;
    public final LocationCallback LocationCallback;
    public final Looper looper;

    public LocationUpdatesListenerOp(FusedLocationApiImpl fusedLocationApiImpl, GoogleApiClient googleApiClient, LocationRequest locationRequest, LocationCallback LocationCallback, Looper looper) {
        super(googleApiClient);
        this.locationRequest = locationRequest;
        this.LocationCallback = LocationCallback;
        this.looper = looper;
    }

    /**
     * The holder is tagged with LocationCallback's simple name. RemoveLocationListenerOp keys
     * removal with the same callback and tag, so changing the tag on one side alone stops removal
     * from matching.
     */
    @Override
    public final void doExecute(Api.AnyClient AnyClient) throws RemoteException {
        ((LocationClientImpl) AnyClient).requestLocationUpdatesCallback(zzba.wrap(null, this.locationRequest), ListenerHolders.createListenerHolder(this.LocationCallback, LooperUtil.resolve(this.looper), LocationCallback.class.getSimpleName()), new LocationStatusCallback(this));
    }
}
