package app.connection;

import com.google.android.gms.common.api.internal.o000oOoO_2;
import com.google.android.gms.common.api.internal.ClientState;
import com.google.android.gms.signin.internal.zak;

/**
 * A task for handling {@link zak}s from sign-in.
 */
public final class SignInResponseTask extends LockedTask {

  public final o000oOoO_2 manager;

  public final zak response;

  /**
   * The callbacks argument is not stored; the response goes to the connection manager, separate
   * from the manager that gates execution.
   */
  public SignInResponseTask(
      WeakSignInCallbacks callbacks,
      ClientState manager,
      o000oOoO_2 connectionManager,
      zak response) {
    super(manager);
    this.manager = connectionManager;
    this.response = response;
  }

  @Override
  public final void performLocked() {
    o000oOoO_2.OooOoo0(manager, response);
  }
}
