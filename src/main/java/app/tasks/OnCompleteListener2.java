package app.tasks;

public interface OnCompleteListener2<TResult>
{
  /**
   * Receives the task itself so the listener can read its final state.
   */
  public abstract void onComplete(@Nullability.NonNull Task<TResult> paramTask);
}
