/*
 * Message id 1 must carry a LockedTask, which execute runs under the manager's lock. Id 2 must
 * carry a RuntimeException, which is rethrown here. Any other id is logged.
 */
package app.connection;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.internal.ClientStateManager;

import app.handler.MainHandler;

/** Runs posted {@link LockedTask}s against the {@link ClientStateManager} and rethrows posted exceptions. */
public final class StateHandler extends MainHandler {
  public final ClientStateManager manager;

  public StateHandler(ClientStateManager manager, Looper looper) {
    super(looper);
    this.manager = manager;
  }

  @Override
  public final void handleMessage(Message msg) {
    switch (msg.what) {
      case 1:
        ((LockedTask) msg.obj).execute(manager);
        return;
      case 2:
        // The posted exception propagates out of handleMessage on this looper's thread.
        throw (RuntimeException) msg.obj;
      default:
        Log.w("GACStateManager", "Unknown message id: " + msg.what);
    }
  }
}
