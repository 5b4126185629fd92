package app.tasks;

/**
 * 취소 요청이 오면 소스의 태스크를 취소 처리한다.
 */
public final class CancelCallback implements CancelHook
{
	public final TaskCompletionSource source;
	
	public CancelCallback(TaskCompletionSource source)
	{
		this.source = source;
	}
	
	@Override
	public final void cancel()
	{
		// Cancels the source's inner task; nothing else in the source changes.
		TaskCompletionSource.getInnerTask(source).trySetCanceled();
	}
}
