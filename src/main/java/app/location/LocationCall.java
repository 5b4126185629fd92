/*
 * Deferred call that sets the stored Location as the LocationClientImpl's mock location and then
 * completes the task with null.
 */
package app.location;

import android.location.Location;
import android.os.RemoteException;

import app.connection.RemoteBiConsumer;
import location.internal.LocationClientImpl;
import app.tasks.TaskCompletionSource;

public final class LocationCall
   implements RemoteBiConsumer {

   public final Location location;

   public LocationCall(Location location) {
      this.location = location;
   }

   /**
    * Both arguments are cast without checks. A RemoteException from setMockLocation propagates out
    * of accept before setResult runs, which leaves the task uncompleted.
    */
   @Override
   public final void accept(Object client, Object task)
   throws RemoteException {
      ((LocationClientImpl) client).setMockLocation(location);

      ((TaskCompletionSource) task).setResult(null);
   }
}
