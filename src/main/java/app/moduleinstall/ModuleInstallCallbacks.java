/*
 * Binder interface for the results of module install service requests, with one method per reply
 * kind; ModuleInstallCallbacksStub decodes incoming transactions and calls these methods.
 */
package app.moduleinstall;

import androidx.annotation.Nullable;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

/**
 * Callbacks through which {@link ModuleInstallServiceProxy} operations report their results.
 */
public interface ModuleInstallCallbacks extends IInterface {
  /**
   * Dispatched for incoming code 3. Code 2 reaches onInstallResult, code 1 onAvailabilityResult,
   * and code 4 onStatus, which receives no response object.
   */
  void onInstallIntentResult(
      Status status, @Nullable ModuleInstallIntentResponse installIntentResponse)
      throws RemoteException;
  void onInstallResult(Status status, @Nullable ModuleInstallResponse installResponse)
      throws RemoteException;
  void onAvailabilityResult(Status status, @Nullable ModuleAvailabilityResponse availabilityResponse)
      throws RemoteException;
  void onStatus(Status status) throws RemoteException;
}
