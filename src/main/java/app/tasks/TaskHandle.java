package app.tasks;

import androidx.annotation.NonNull;

/**
 * 완료 여부와 취소 콜백을 다루는 핸들.
 */
public abstract class TaskHandle
{
	// 완료 됐는지 확인
	public abstract boolean isComplete();
	
	// 콜백 등록
	@NonNull
	public abstract TaskHandle addCallback(@NonNull CancelHook callback);
}
