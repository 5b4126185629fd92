/*
 * Lets a thread block until a task finishes. Success, failure and cancellation each count down the
 * same one-count latch, so the first terminal callback releases await and awaitTimeout.
 */
package app.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 성공, 실패, 취소 중 하나가 오면 래치를 풀어 대기를 끝낸다.
 */
public final class BlockingListener<T> implements CompletionListener<T>
{
	/**
	 * Once the count reaches zero it stays there, so later callbacks change nothing and every
	 * waiter is freed.
	 */
	public final CountDownLatch latch = new CountDownLatch(1);
	
	public BlockingListener() {
	}
	
	public final void await() throws InterruptedException {
		latch.await();
	}
	
	/**
	 * Returns false if the timeout passes before any callback fires.
	 */
	public final boolean awaitTimeout(long timeout, TimeUnit unit) throws InterruptedException {
		return latch.await(timeout, unit);
	}
	
	@Override
	public final void onSuccess(T result) {
		latch.countDown();
	}
	
	
	@Override
	public final void onFailure(@NonNull Exception e) {
		latch.countDown();
	}
	
	@Override
	public final void onCanceled() {
		latch.countDown();
	}
	
	public BlockingListener(ConstructorMarker marker) {
	}
}
