/*
 * Deferred call that forwards the stored LocationSettingsRequest to
 * LocationClientImpl.checkLocationSettings. The task is wrapped in a LocationSettingsCallback and
 * the third argument is passed as null.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsRequest;

import app.connection.RemoteBiConsumer;
import location.internal.LocationClientImpl;
import app.tasks.TaskCompletionSource;

public final class LocationSettingsRequestCall
   implements RemoteBiConsumer {

   public final LocationSettingsRequest request;

   public LocationSettingsRequestCall(LocationSettingsRequest request) {
      this.request = request;
   }

   /**
    * accept does not complete the task itself; completion is left to the LocationSettingsCallback.
    */
   @Override
   public final void accept(Object client, Object task)
   throws RemoteException {
      ((LocationClientImpl) client).checkLocationSettings(
       request,
       new LocationSettingsCallback((TaskCompletionSource) task),
       null);
   }
}
