package app.tasks;

public interface OnTaskCompleteListener<TResult>
{
  /**
   * Receives the task itself so the listener can read its final state.
   */
  public abstract void onComplete(@Nullability.NonNull Task<TResult> paramTask);
}
