package app.connection;

import com.google.android.gms.common.api.internal.o000oOoO_2;

public final class ClientRunnable implements Runnable {

  public final o000oOoO_2 manager;

  public ClientRunnable(o000oOoO_2 manager) {
    this.manager = manager;
  }

  @Override
  public final void run() {
    // Runs without taking the manager's lock, unlike LockedRunnable subclasses.
    o000oOoO_2.OooOo00(manager).initialize(o000oOoO_2.OooOOoo(manager));
  }
}
