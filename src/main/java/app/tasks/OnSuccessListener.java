/*
 * Generic value callback; ContinuationRelay stores the value it receives as its dependent task's
 * result.
 */
package app.tasks;

public interface OnSuccessListener<TResult> {
  void onSuccess(TResult result);
}
