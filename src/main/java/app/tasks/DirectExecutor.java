/*
 * Runs each runnable synchronously on the calling thread, so the work finishes before execute
 * returns.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * 호출한 스레드에서 바로 실행하는 Executor
 */
public final class DirectExecutor implements Executor
{
	@Override
	public final void execute(@NonNull Runnable runnable)
	{
		runnable.run();
	}
}
