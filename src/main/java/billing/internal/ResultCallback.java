package billing.internal;

import androidx.annotation.NonNull;

import com.android.billingclient.api.ResultStatus;

/**
 * Listener interface that will be called when an operation is completed.
 */
public interface ResultCallback {

  /**
   * Called to notify the result.
   */
  void onResult(@NonNull ResultStatus status);
}
