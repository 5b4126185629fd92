/*
 * When run, it initializes the manager's availability object with the manager's context; it keeps
 * no other state.
 */
package app.connection;

import com.google.android.gms.common.api.internal.ConnectingState;

public final class ClientRunnable implements Runnable {

  public final ConnectingState manager;

  public ClientRunnable(ConnectingState manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    ConnectingState.availabilityOf(manager).initialize(ConnectingState.contextOf(manager));
  }
}
