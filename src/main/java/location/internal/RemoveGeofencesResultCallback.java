/*
 * Delivers geofence-removal outcomes to a ResultHolder<Status>. The by-id and by-intent callbacks
 * ignore their second argument and pass the code to onRemoveGeofencesResult, which converts it and
 * delivers it once. Add results are not expected here and are only logged.
 */
package location.internal;

import android.app.PendingIntent;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import app.location.GeofenceStatusCodes;

public final class RemoveGeofencesResultCallback extends GeofencerCallbacksStub
{
    public BaseImplementation.ResultHolder<Status> callback;
    
    @Override
    public final void onAddGeofencesResult(int statusCode, String[] mGeofenceRequestIds)
    {
        Log.wtf("LocationClientImpl", "Unexpected call to onAddGeofencesResult", new Exception());
    }
    
    @Override
    public final void onRemoveGeofencesByIdsResult(int statusCode, String[] geofenceRequestIds)
    {
        this.onRemoveGeofencesResult(statusCode);
    }
    
    @Override
    public final void onRemoveGeofencesByIntentResult(int statusCode, PendingIntent pendingIntent)
    {
        this.onRemoveGeofencesResult(statusCode);
    }
            
    public final void onRemoveGeofencesResult(int statusCode)
    {
        // A null callback means a result was already delivered, so later calls are logged and
        // dropped.
        if ( this.callback == null ) {
                Log.wtf("LocationClientImpl", "onRemoveGeofencesResult called multiple times", new Exception());
        }
        else {
            // The raw code goes through validateErrorCode before toStatus, so the holder receives
            // a Status built from the checked code.
            Status status = GeofenceStatusCodes.toStatus( GeofenceStatusCodes.validateErrorCode(statusCode) );
            this.callback.setResult(status);
            this.callback = null;
        }
    }

    public RemoveGeofencesResultCallback(BaseImplementation.ResultHolder<Status> callback)
    {
        this.callback = callback;
    }
}
