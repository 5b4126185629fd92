package app.connection;

import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import androidx.annotation.NonNull;
import api.result.Result;
import androidx.annotation.Keep;

/**
 * A pending result that carries only a {@link Status}.
 */
@Keep
public class StatusPendingResult extends BasePendingResult {

  /**
   * Creates a status pending result tied to an Api client.
   */
  @Keep
  public StatusPendingResult(@NonNull GoogleApiClient client) {
    super(client);
  }

  /**
   * Creates a status pending result on the given looper.
   */
  @Deprecated
  public StatusPendingResult(@NonNull Looper looper) {
    super(looper);
  }

  /**
   * Returns the given {@link Status} itself as the failed result.
   */
  @NonNull
  @Override
  public final Result createFailedResult(@NonNull Status status) {
    // The same Status instance is returned, so the failed result carries the exact status code and
    // message.
    return status;
  }
}
