/*
 * When run, it attempts to fail the source with a new TimeoutException that carries no message.
 */
package app.tasks;

import java.util.concurrent.TimeoutException;

/**
 * 시간 초과 시 TimeoutException으로 실패 처리를 시도한다.
 */
public final class TimeoutNotifier implements Runnable
{
	public final TaskCompletionSource source;
	
	public TimeoutNotifier(TaskCompletionSource source)
	{
		this.source = source;
	}
	
	@Override
	public final void run()
	{
		TimeoutException exception = new TimeoutException();
		source.trySetException(exception);
	}
}
