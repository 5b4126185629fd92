/*
 * Declares a callback that receives the task once it has completed.
 */
package app.tasks;

import androidx.annotation.NonNull;

public interface OnTaskCompleteListener<TResult>
{
  /**
   * Receives the task itself so the listener can read its final state.
   */
  public abstract void onComplete(@NonNull Task<TResult> paramTask);
}
