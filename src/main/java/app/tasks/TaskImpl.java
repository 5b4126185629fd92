/*
 * TaskHandle backed by a CompletableTask core. Completion state is read from core, and
 * completeWithNull finishes core with a null result.
 */
package app.tasks;

import androidx.annotation.NonNull;

/**
 * TaskHandle 구현. 내부 태스크(core)에 위임한다.
 */
public final class TaskImpl extends TaskHandle
{
	public final CompletableTask core = new CompletableTask<>();
	
	@NonNull
	@Override
	public final TaskHandle addCallback(@NonNull CancelHook callback)
	{
		// The callback is wrapped and registered as a success listener on core, so it is involved
		// only if core succeeds, for example after completeWithNull.
		OnSuccessForwarder listener = new OnSuccessForwarder(this, callback);
		
		core.addOnSuccessListener(TaskExecutors.defaultExecutor, listener);
		return this;
	}
	
	@Override
	public final boolean isComplete()
	{
		return core.isComplete();
	}
	
	/**
	 * 내부 태스크를 null 결과로 완료 시도.
	 */
	public final void completeWithNull() {
		core.trySetResult(null);
	}
}
