/*
 * Implements the geofencing API by turning each call into an operation run through
 * googleApiClient.execute, and returns that call's PendingResult<Status>. Additions use
 * AddGeofencesOp. Both removal overloads first build a zzbq, from a PendingIntent or from an id
 * list, and then meet in removeGeofencesWithRequest, which wraps it in a LocationRequestCall. No
 * method keeps state between calls.
 */
package location.internal;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.zzbq;

import java.util.List;

import api.result.PendingResult;
import app.location.Geofence;

public final class GeofencingApi implements app.location.GeofencingApi
{
    @Override
    public final PendingResult<Status> addGeofences(GoogleApiClient googleApiClient, GeofencingRequest geofencingRequest, PendingIntent pendingIntent)
    {
        return googleApiClient.execute( new AddGeofencesOp(this, googleApiClient, geofencingRequest, pendingIntent) );
    }
    
    @Override
    public final PendingResult<Status> removeGeofences(GoogleApiClient googleApiClient, PendingIntent pendingIntent)
    {
        zzbq removeRequest = zzbq.removeByPendingIntent(pendingIntent);
        return this.removeGeofencesWithRequest(googleApiClient, removeRequest);
    }
    
    @Override
    public final PendingResult<Status> removeGeofences(GoogleApiClient googleApiClient, List<String> list)
    {
        return this.removeGeofencesWithRequest( googleApiClient, zzbq.removeByIds(list) );
    }
    
    @Override
    @Deprecated
    public final PendingResult<Status> addGeofences(GoogleApiClient googleApiClient, List<Geofence> geofenceList, PendingIntent pendingIntent)
    {
        // Older list-based form: it wraps the geofences in a GeofencingRequest with a fixed
        // initial trigger of 5, then follows the same execute path as the request-based
        // addGeofences.
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        builder.addGeofences(geofenceList);
        builder.setInitialTrigger(5);
        GeofencingRequest geofencingRequest = builder.build();
        return googleApiClient.execute( new AddGeofencesOp(this, googleApiClient, geofencingRequest, pendingIntent) );
    }
    /**
     * Shared endpoint for both removal overloads; a caller may also pass a zzbq it built itself.
     */
    public final PendingResult<Status> removeGeofencesWithRequest(GoogleApiClient googleApiClient, zzbq request)
    {
        return googleApiClient.execute( new LocationRequestCall(this, googleApiClient, request) );
    }
}
