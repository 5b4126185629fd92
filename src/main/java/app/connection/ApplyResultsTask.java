/*
 * Under the manager's lock, it copies the manager's scopes onto the state manager's client. It
 * then asks each pending client for its remote service, passing the manager's account accessor and
 * those stored scopes. Any RuntimeException thrown here goes to the state manager through
 * LockedRunnable.run.
 */
package app.connection;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectingState;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.WorkerThread;

/**
 * Stores the manager's value and passes it, with the manager's other value, to each pending client.
 */
public final class ApplyResultsTask extends LockedRunnable {
  public final ConnectingState manager3;
  public final ArrayList clients;

  public ApplyResultsTask(
          ConnectingState manager,
          ArrayList pendingClients) {
    super(manager, null);
    this.manager3 = manager;
    this.clients = pendingClients;
  }

  @Override
  @WorkerThread
  public final void performLocked() {
    // The scopes are stored before the loop, so each getRemoteService call below reads the value
    // just written.
    ConnectingState.stateManagerOf(manager3).client.requestedScopes =
        ConnectingState.scopesOf(manager3);
    final List<Api.Client> pendingClients = clients;
    final int clientCount = pendingClients.size();
    for (int i = 0; i < clientCount; i++) {
      final Api.Client pendingClient = pendingClients.get(i);
      pendingClient.getRemoteService(ConnectingState.accountAccessorOf(manager3),
              ConnectingState.stateManagerOf(manager3).client.requestedScopes);
    }
  }
}
