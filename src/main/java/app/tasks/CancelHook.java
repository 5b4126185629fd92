/*
 * Declares a callback to run when something is canceled.
 */
package app.tasks;

/**
 * A no-argument, no-result hook for canceling.
 */
public interface CancelHook {

  void cancel();

}
