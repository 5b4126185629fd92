package app.connection;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectingState;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.annotation.WorkerThread;
import com.google.errorprone.annotations.concurrent.GuardedBy;
import app.connection2.BaseGmsClient;
import app.connection2.ErrorCodeCache;

/**
 * Resolves an error code for the clients; on an error it posts a failure, otherwise it connects
 * each client or posts a canceled result for it.
 */
public final class ConnectClientsTask extends LockedRunnable {

  public final ConnectingState manager2;
  public final Map clientMap;

  public ConnectClientsTask(
      ConnectingState manager,
      Map clients) {
    super(manager, null);
    this.manager2 = manager;
    this.clientMap = clients;
  }

  @Override
  @WorkerThread
  @GuardedBy("lock")
  public final void performLocked() {
    // Stays -1 when there are no clients at all, which counts as an error and posts a failure with
    // code -1.
    int errorCode = -1;
    ErrorCodeCache errorCodeCache =
        new ErrorCodeCache(ConnectingState.availabilityOf(manager2));
    List<Api.Client> forRequired = new ArrayList<>();
    List<Api.Client> forOptional =
        new ArrayList<>();
    for (Api.Client api :
        (Set<Api.Client>) clientMap.keySet()) {
      // A client is required only if requiresGooglePlayServices() is true and its callbacks are not marked optional;
      // all others go to the second list.
      if (api.requiresGooglePlayServices() &&
          !ClientProgressCallbacks.isOptional((ClientProgressCallbacks) clientMap.get(api))) {
        forRequired.add(api);
      } else {
        forOptional.add(api);
      }
    }
    // With no required clients, one optional client resolving to 0 is enough; otherwise every
    // required client must resolve to 0.
    if (forRequired.isEmpty()) {
      // Stop at the first client that resolves without an error.
      final int manyClientsCount = forOptional.size();
      for (int i = 0; i < manyClientsCount; i++) {
        final Api.Client api = forOptional.get(i);
        errorCode =
            errorCodeCache.resolveErrorCode(ConnectingState.contextOf(manager2), api);
        if (errorCode == 0) {
          break;
        }
      }
    } else {
      // Stop at the first required client that resolves with an error.
      final int size = forRequired.size();
      for (int i = 0; i < size; i++) {
        final Api.Client api = forRequired.get(i);

        errorCode =
            errorCodeCache.resolveErrorCode(ConnectingState.contextOf(manager2), api);
        if (errorCode != 0) {
          break;
        }
      }
    }
    if (errorCode != 0) {
      final ConnectionResult result = new ConnectionResult(errorCode, null);
      // The failure is posted rather than handled here, so it runs later under the state manager's
      // lock and only if this client is still current.
      ConnectingState.stateManagerOf(manager2).postLockedTask(new ConnectionFailedTask(this, manager2, result));
      return;
    }

    // startConnect runs only when isSignInNeeded holds and signInClientOf is non-null, and before any client is
    // connected.
    if (ConnectingState.isSignInNeeded(manager2)
        && ConnectingState.signInClientOf(manager2) != null) {
      ConnectingState.signInClientOf(manager2).startConnect();
    }
    for (Api.Client api :
        (Set<Api.Client>) clientMap.keySet()) {
      BaseGmsClient.ConnectionProgressCallbacks callback =
          (BaseGmsClient.ConnectionProgressCallbacks) clientMap.get(api);
      // Clients with requiresGooglePlayServices() false connect without a check; the rest are resolved again through
      // the same cache and get a canceled result on a nonzero code.
      if (!api.requiresGooglePlayServices()
          || errorCodeCache.resolveErrorCode(ConnectingState.contextOf(manager2), api) == 0) {
        api.connect3(callback);
      } else {
        ConnectingState.stateManagerOf(manager2).postLockedTask(
                new CanceledResultTask(this, manager2, callback));
      }
    }
  }
}
