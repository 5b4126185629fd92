package app.moduleinstall;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

/**
 * A partial implementation of the callbacks that just throws exceptions in all the methods. Clients
 * can overwrite only the callbacks that they are interested in.
 */
public class DefaultInstallCallbacks extends ModuleInstallCallbacksStub {
  /**
   * Subclasses override only the reply they expect. A reply through any other callback throws here
   * rather than being silently dropped.
   */
  @Override
  public void onInstallIntentResult(
      Status status, @Nullable ModuleInstallIntentResponse installIntentResponse) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onInstallResult(
      Status status, @Nullable ModuleInstallResponse installResponse) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onAvailabilityResult(
      Status status, @Nullable ModuleAvailabilityResponse availabilityResponse) {
    throw new UnsupportedOperationException();
  }

  @Override
  public void onStatus(Status status) {
    throw new UnsupportedOperationException();
  }
}
