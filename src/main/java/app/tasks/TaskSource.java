/*
 * Owns one TaskImpl, exposes it as a TaskHandle, and complete finishes it with a null result.
 */
package app.tasks;

import androidx.annotation.NonNull;

public class TaskSource
{
	public final TaskImpl task = new TaskImpl();
	// 내부 구현체를 그대로 반환
	@NonNull
	public TaskHandle getTask()
	{
		return task;
	}
	
	public void complete()
	{
		task.completeWithNull();
	}
}
