/*
 * Turns a task's Boolean result into success or failure: true completes with null, and false
 * throws an ApiException carrying an error status.
 */
package app.connection;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import androidx.annotation.NonNull;
import app.tasks.Continuation;
import app.tasks.Task;

import api.result.StatusCodes;

public final class ListenerUnregisterContinuation implements Continuation {

  @Override
  public final Object then(@NonNull Task task) throws Exception {
    // The task result must be a non-null Boolean, or the cast or the unboxing throws instead.
    if (!((Boolean) task.getResult()).booleanValue()) {
      throw new ApiException(new Status(StatusCodes.ERROR, "listener already unregistered"));
    }
    return null;
  }
}
