/*
 * Maps a result to a non-null follow-up Task and may throw any Exception.
 */
package app.tasks;

import androidx.annotation.NonNull;

public interface SuccessContinuation<TResult, TContinuationResult> {

  @NonNull
  Task<TContinuationResult> continueWithTask(TResult result) throws Exception;
}
