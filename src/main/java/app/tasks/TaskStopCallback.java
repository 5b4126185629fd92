/*
 * Attaches to an activity's lifecycle fragment under the tag "TaskOnStopCallback". When the
 * activity stops, it calls cancel on each registered OnCompleteListener that is still reachable,
 * then clears the list. Listeners are held through weak references, so this list does not keep
 * them alive.
 */
package app.tasks;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import app.connection.LifecycleFragment;
import Annotations.KeepForSdk;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 액티비티가 멈추면 등록된 리스너를 해제한다.
 */
public final class TaskStopCallback extends LifecycleCallback
{
	public final List listeners = new ArrayList();
	
	public TaskStopCallback(LifecycleFragment lifecycleFragment)
	{
		super(lifecycleFragment);
		// Registering here is what lets getOrCreate find this instance again.
		lifecycleFragment.addCallback("TaskOnStopCallback", this);
	}
	
	public static TaskStopCallback getOrCreate(Activity activity)
	{
		LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
		// Locking the fragment keeps two threads from each creating and registering a callback.
		synchronized (fragment)
		{
			TaskStopCallback callback = fragment.getCallback("TaskOnStopCallback", TaskStopCallback.class);
			if (callback == null) {
				callback = new TaskStopCallback(fragment);
			}
			
			return callback;
		}
	}
	
	@Override
	@KeepForSdk
	public final void onStop()
	{
		synchronized (listeners)
		{
			// Cleared references are skipped. The list is emptied after each stop, so a listener
			// must be added again to be detached at a later stop.
			for (WeakReference reference : (List<WeakReference>) listeners) {
				OnCompleteListener listener = (OnCompleteListener) reference.get();
				if (listener != null) {
					listener.cancel();
				}
			}
			
			listeners.clear();
		}
	}
	
	public final void addListener(OnCompleteListener listener) {
		synchronized (listeners) {
			listeners.add(new WeakReference(listener));
		}
	}
}
