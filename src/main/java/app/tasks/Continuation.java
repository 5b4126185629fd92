/*
 * Computes a follow-up value from a finished task, and throws to signal failure.
 */
package app.tasks;

import androidx.annotation.NonNull;

public interface Continuation<TResult, TContinuationResult>
{
	TContinuationResult then(@NonNull Task<TResult> task) throws Exception;
}
