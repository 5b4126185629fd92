/*
 * Same shape as LocationApiResultTask, except that it registers its calls under
 * LocationServices.API.
 */
package app.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation;

import location.internal.LocationClientImpl;
import api.result.Result;
import app.location.LocationServices;

public abstract class LocationApiTask<R extends Result>
   extends BaseImplementation.ApiMethodImpl<R, LocationClientImpl> {

   public LocationApiTask(GoogleApiClient client) {
      super(LocationServices.API, client);
   }
}
