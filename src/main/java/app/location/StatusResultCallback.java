/*
 * Binder-side IStatusCallback that completes the held TaskCompletionSource from the Status it
 * receives. TaskUtils.applyVoidResult decides whether the task succeeds or fails.
 */
package app.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;

import app.connection.TaskUtils;
import app.tasks.TaskCompletionSource;

public final class StatusResultCallback
   extends IStatusCallback.Stub {
   public final TaskCompletionSource task;

   public StatusResultCallback(ActivityRecognitionClient recognitionClient, TaskCompletionSource task) {
      this.task = task;
   }

   @Override
   public final void onResult(Status result) {
      TaskUtils.applyVoidResult(result, this.task);
   }
}
