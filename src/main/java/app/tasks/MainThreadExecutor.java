/*
 * Posts each runnable to a handler on the main looper, so it runs later on the main thread rather
 * than inside execute.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import app.handler.MainHandler;
import androidx.annotation.NonNull;

public final class MainThreadExecutor implements Executor
{
	public final Handler handler = new MainHandler(Looper.getMainLooper());
	
	@Override
	public final void execute(@NonNull Runnable runnable)
	{
		handler.post(runnable);
	}
}
