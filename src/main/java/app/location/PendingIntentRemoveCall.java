/*
 * Deferred call that asks LocationClientImpl to remove activity updates for the stored
 * PendingIntent and then completes the task with null. If the removal throws RemoteException,
 * setResult is never reached and the exception propagates out of accept.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import app.connection.RemoteBiConsumer;
import location.internal.LocationClientImpl;
import app.tasks.TaskCompletionSource;

public final class PendingIntentRemoveCall
   implements RemoteBiConsumer {

   public final PendingIntent intent;

   public PendingIntentRemoveCall(PendingIntent intent) {
      this.intent = intent;
   }

   @Override
   public final void accept(Object client, Object task)
   throws RemoteException {
      ((LocationClientImpl) client).removeActivityUpdates(intent);

      ((TaskCompletionSource) task).setResult(null);
   }
}
