package app.connection2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzk;

import androidx.annotation.NonNull;

/**
 * Declares binder callbacks that report a status code after initialization: one with a bundle, one
 * with a binder and bundle, one with a binder and a zzk value.
 */
public interface ClientCallbacks extends IInterface {
  void onPostInitComplete(
      int statusCode,
      @NonNull Bundle data)
      throws RemoteException;

  void onPostInitCompleteWithBundle(
      int statusCode,
      @NonNull IBinder binder,
      @NonNull Bundle data)
      throws RemoteException;

  void onPostInitCompleteWithIdentity(
      int statusCode,
      IBinder binder,
      zzk identity)
      throws RemoteException;
}
