/*
 * Binder interface for install progress updates, implemented through
 * ModuleInstallStatusListenerStub.
 */
package app.moduleinstall;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

/** A listener to receive installation status updates. */
public interface ModuleInstallStatusListener extends IInterface {
  /**
   * Called for incoming transaction code 1.
   */
  void onInstallStatusUpdate(ModuleInstallStatusUpdate statusUpdate) throws RemoteException;
}
