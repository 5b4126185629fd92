/*
 * Passes the stored PendingIntent to LocationClientImpl.requestActivityUpdates along with a
 * TransitionResultCallback built on the task. Unlike PendingIntentRemoveCall, the task is
 * completed through that callback and not inside accept.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import app.connection.RemoteBiConsumer;
import location.internal.LocationClientImpl;
import app.tasks.TaskCompletionSource;

/**
 * Deferred call that requests activity updates for the stored intent.
 */
public final class PendingIntentUpdateCall
   implements RemoteBiConsumer {

   public final PendingIntent intent;

   public PendingIntentUpdateCall(PendingIntent intent) {
      this.intent = intent;
   }

   @Override
   public final void accept(Object client, Object task)
   throws RemoteException {
      ((LocationClientImpl) client).requestActivityUpdates(intent,
       new TransitionResultCallback((TaskCompletionSource) task));
   }
}
