/*
 * Deferred call that registers the stored PendingIntent and SleepSegmentRequest for sleep segment
 * updates. It goes directly to the client's connected GoogleLocationManagerService and does not
 * call a LocationClientImpl method. The outcome reaches the task through a StatusResultCallback,
 * which hands the returned Status to TaskUtils.applyVoidResult.
 */
package app.location;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.SleepSegmentRequest;

import app.connection.RemoteBiConsumer;
import location.internal.GoogleLocationManagerService;
import location.internal.LocationClientImpl;
import app.connection2.BaseGmsClient;
import app.tasks.TaskCompletionSource;

public final class SleepSegmentCall
   implements RemoteBiConsumer {

   public final PendingIntent pendingIntent;
   public final ActivityRecognitionClient recognitionClient;
   public final SleepSegmentRequest request;

   public SleepSegmentCall(ActivityRecognitionClient recognitionClient, PendingIntent pendingIntent, SleepSegmentRequest request) {
      this.recognitionClient = recognitionClient;
      this.pendingIntent = pendingIntent;
      this.request = request;
   }

   @Override
   public final void accept(Object client, Object task)
   throws RemoteException {
      StatusResultCallback callback;

      ActivityRecognitionClient recognitionClient = this.recognitionClient;
      PendingIntent pendingIntent = this.pendingIntent;
      SleepSegmentRequest request = this.request;
      // The service is reached via getConnectedService() and must be a GoogleLocationManagerService, or the
      // cast fails.
      BaseGmsClient gmsClient = (LocationClientImpl) client;

      // The callback is built before the service call so it can be passed as that call's third
      // argument.
      callback = new StatusResultCallback(recognitionClient,
       (TaskCompletionSource) task);

      ((GoogleLocationManagerService) gmsClient.getConnectedService()).requestSleepSegmentUpdates(pendingIntent,
       request,
       callback);
   }
}
