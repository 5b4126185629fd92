package app.tasks;

import androidx.annotation.NonNull;

/**
 * 태스크 완료 시 호출되는 내부 리스너
 */
public interface OnCompleteListener<TResult>
{
	void onComplete(@NonNull Task task);
	
	/**
	 * After cancel, holders skip their listener; continuation listeners throw instead.
	 */
	void cancel();
}
