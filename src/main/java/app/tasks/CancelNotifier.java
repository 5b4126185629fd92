/*
 * Calls onCanceled while holding the holder's lock, so it cannot overlap a concurrent cancel that
 * nulls the listener.
 */
package app.tasks;

public final class CancelNotifier implements Runnable
{
	public final CancelListener holder;
	
	public CancelNotifier(CancelListener holder) {
		this.holder = holder;
	}
	
	@Override
	public final void run()
	{
		synchronized (CancelListener.getLock(holder))
		{
			if (CancelListener.getListener(holder) != null) {
				CancelListener.getListener(holder).onCanceled();
			}
		}
	}
}
