package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.SleepSegmentRequest;

import app.connection.RemoteBiConsumer;
import location.internal.GoogleLocationManagerService;
import location.internal.LocationClientImpl;
import app.connection2.OooO0o_2;
import app.tasks.TaskCompletionSource;
import app.location.o00000_2;

/**
 * Deferred call that requests sleep segment updates for the stored intent and request.
 */
public final class SleepSegmentCall
   implements RemoteBiConsumer {

   public final PendingIntent pendingIntent;
   public final o00000_2 recognitionClient;
   public final SleepSegmentRequest request;

   public SleepSegmentCall(o00000_2 recognitionClient, PendingIntent pendingIntent, SleepSegmentRequest request) {
      this.recognitionClient = recognitionClient;
      this.pendingIntent = pendingIntent;
      this.request = request;
   }

   @Override
   public final void accept(Object client, Object task)
   throws RemoteException {
      // The task settles through StatusResultCallback when the service replies, not when this
      // method returns.
      StatusResultCallback callback;

      o00000_2 recognitionClient = this.recognitionClient;
      PendingIntent pendingIntent = this.pendingIntent;
      SleepSegmentRequest request = this.request;
      // The service is reached via Oooo0o() and must be a GoogleLocationManagerService, or the
      // cast fails.
      OooO0o_2 gmsClient = (LocationClientImpl) client;

      callback = new StatusResultCallback(recognitionClient,
       (TaskCompletionSource) task);

      ((GoogleLocationManagerService) gmsClient.Oooo0o()).requestSleepSegmentUpdates(pendingIntent,
       request,
       callback);
   }
}
