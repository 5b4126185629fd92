/*
 * Receives geofence callbacks through the stub it extends and acts only on the add result: the raw
 * status code is turned into a Status for the held ResultHolder, and the holder is then dropped so
 * any later call is logged instead of delivered.
 */
package location.internal;

import android.app.PendingIntent;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import app.location.GeofenceStatusCodes;

/**
 * The add-side twin of RemoveGeofencesResultCallback: delivers the result of adding geofences to
 * the holder at most once. Removal results are unexpected here and only logged.
 */
public final class AddGeofencesResultCallback extends GeofencerCallbacksStub
{
    public BaseImplementation.ResultHolder<Status> callback;

    public AddGeofencesResultCallback(BaseImplementation.ResultHolder<Status> callback)
    {
        this.callback = callback;
    }

    @Override
    public final void onAddGeofencesResult(int statusCode, String[] geofenceRequestIds)
    {
        // A null holder means a result was already delivered, so a repeat call is logged with a
        // stack trace and otherwise ignored.
        if ( this.callback == null ) {
            Log.wtf("LocationClientImpl", "onAddGeofenceResult called multiple times", new Exception());
        }
        else {
            // The code goes through validateErrorCode before toStatus, so the holder receives a
            // Status built from the checked code.
            this.callback.setResult( GeofenceStatusCodes.toStatus( GeofenceStatusCodes.validateErrorCode(statusCode) ) );
            this.callback = null;
        }
    }

    @Override
    public final void onRemoveGeofencesByIdsResult(int statusCode, String[] geofenceRequestIds)
    {
        Log.wtf("LocationClientImpl", "Unexpected call to onRemoveGeofencesByIdsResult", new Exception());
    }

    @Override
    public final void onRemoveGeofencesByIntentResult(int statusCode, PendingIntent pendingIntent)
    {
        Log.wtf("LocationClientImpl", "Unexpected call to onRemoveGeofencesByIntentResult", new Exception());
    }
}
