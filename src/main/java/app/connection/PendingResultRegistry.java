/*
 * Tracks outstanding pending results so they can be cancelled together. track() adds a result to a
 * synchronized weak-keyed set and attaches the shared listener. cancelAll() works from a snapshot:
 * it detaches the listener from each result and drops only those whose cancelForRegistry() returns
 * true. Because the keys are weak, results nobody else references leave the set without any call.
 */
package app.connection;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import annotations.Experimental;

import api.result.StatusCodes;

public final class PendingResultRegistry {
  public static final Status CONNECTION_LOST_STATUS =
      new Status(StatusCodes.INTERNAL_ERROR, "The connection to Google Play services was lost");
  /**
   * The synchronized wrapper guards concurrent add and remove, and the WeakHashMap backing lets an
   * entry disappear once its result is garbage collected.
   */
  @Experimental public final Set pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
  public final ConnectionLostListener listener = new ConnectionLostListener(this);


  public final void track(BasePendingResult pendingResult) {
    pendingResults.add(pendingResult);
    pendingResult.setConnectionLostListener(listener);
  }

  public final void cancelAll() {
    // Looping over a toArray() snapshot lets the loop remove entries without disturbing the live
    // set.
    for (BasePendingResult<?> pendingResult :
        (BasePendingResult[])
            pendingResults.toArray(new BasePendingResult[0])) {
      pendingResult.setConnectionLostListener(null);
      if (pendingResult.cancelForRegistry()) {
        // The listener is detached from every result, but an entry is removed only when cancelForRegistry()
        // returns true.
        pendingResults.remove(pendingResult);
      }
    }
  }
}
