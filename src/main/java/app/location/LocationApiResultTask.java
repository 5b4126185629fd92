package app.location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.OooO0O0_2;

import location.internal.LocationClientImpl;
import api.result.Result;
import app.location.ActivityRecognition;

/**
 * Base for API tasks that produce a result of type R from a LocationClientImpl; subclasses supply
 * only the client.
 */
public abstract class LocationApiResultTask<R extends Result>
   extends OooO0O0_2.OooO00o_2<R, LocationClientImpl> {

   public LocationApiResultTask(GoogleApiClient client) {
      super(ActivityRecognition.API, client);
   }
}
