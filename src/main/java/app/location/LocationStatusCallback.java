/*
 * Settles a TaskCompletionSource from the Status carried by a zzaa sent by the location service. A
 * null status fails the task with an INTERNAL_ERROR ApiException. Status code SUCCESS sets the
 * result to Boolean.TRUE. Any other status is converted into an ApiException by
 * ApiExceptionFactory.
 */
package app.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.location.zzaa;

import app.connection2.ApiExceptionFactory;
import location.internal.FusedLocationProviderCallbackStub;
import app.tasks.TaskCompletionSource;

import api.result.StatusCodes;

public final class LocationStatusCallback
   extends FusedLocationProviderCallbackStub {
   public final TaskCompletionSource resultTask;

   public LocationStatusCallback(FusedLocationProviderClient locationProviderClient, TaskCompletionSource resultTask) {
      this.resultTask = resultTask;
   }

   /**
    * Does nothing, so only onLocationResult settles the task.
    */
   @Override
   public final void onFlushComplete() {
   }

   @Override
   public final void onLocationResult(zzaa locationStatus)
   throws RemoteException {
      Status status = locationStatus.getStatus();

      if (status == null) {
         this.resultTask.trySetException(new ApiException(new Status(
          StatusCodes.INTERNAL_ERROR,
          "Got null status from location service")));
         return;
      }

      if (status.getStatusCode() == StatusCodes.SUCCESS) {
         this.resultTask.setResult(Boolean.TRUE);
         return;
      }

      this.resultTask.trySetException(ApiExceptionFactory.toApiException(status));
   }
}
