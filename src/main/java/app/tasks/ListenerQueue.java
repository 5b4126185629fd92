package app.tasks;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ListenerQueue
{
	public final Object lock = new Object();
	public Queue pending;
	public boolean running;
	
	/**
	 * 대기 큐에 추가/삽입
	 */
	public final void enqueue(@NonNull OnCompleteListener listener)
	{
		synchronized (lock)
		{
			if (pending == null) {
				pending = new ArrayDeque();
			}
			
			pending.add(listener);
		}
	}
	
	/**
	 * 큐를 비울 수 있도록 시도
	 * 단, N개의 쓰레드 중 하나만 성공하도록 해야한다. (단일 스레드 진입 제한)
	 */
	public final void drain(@NonNull Task task)
	{
		synchronized (lock) {
			// Null means nothing was ever enqueued. Another thread that is already draining will
			// also pick up new entries.
			if (pending == null || running) {
				return;
			}
			
			running = true;
		}
		
		while (true) {
			OnCompleteListener listener;
			synchronized (lock)
			{
				listener = (OnCompleteListener) pending.poll(); // 락 안에서 폴링
				if (listener == null) { // 비었으면 실행 플래그를 풀고 종료
					running = false;
					break;
				}
			}
			
			// Called outside the lock, so a listener can enqueue without deadlock. The flag is
			// cleared only under the same lock as the poll.
			listener.onComplete(task);
		}
	}
}
