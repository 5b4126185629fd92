/*
 * Abstract base for calls that produce a Result of type R and run against a LocationClientImpl
 * under the ActivityRecognition.API key.
 */
package app.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation;

import location.internal.LocationClientImpl;
import api.result.Result;
import app.location.ActivityRecognition;

public abstract class LocationApiResultTask<R extends Result>
   extends BaseImplementation.ApiMethodImpl<R, LocationClientImpl> {

   public LocationApiResultTask(GoogleApiClient client) {
      super(ActivityRecognition.API, client);
   }
}
