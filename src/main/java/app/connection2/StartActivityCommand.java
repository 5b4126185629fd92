package app.connection2;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Starts the given intent for a result from the fragment, if there is an intent. */
public final class StartActivityCommand extends ErrorDialogAction {
  public final Intent intent;
  public final Fragment fragment;
  public final int requestCode;

  public StartActivityCommand(Intent intent, Fragment fragment, int requestCode) {
    this.intent = intent;
    this.fragment = fragment;
    this.requestCode = requestCode;
  }

  @Override
  public final void execute() {
    // A null intent makes run do nothing. The fragment is not checked, so a non-null intent with a
    // null fragment throws NullPointerException.
    if (intent != null) {
      fragment.startActivityForResult(intent, requestCode);
    }
  }
}
