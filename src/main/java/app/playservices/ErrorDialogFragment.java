/*
 * Hosts an already-built Dialog inside a framework DialogFragment. newInstance stores the dialog
 * and an optional cancel listener, onCreateDialog hands that stored dialog to the fragment, and
 * onCancel forwards each cancellation to the listener.
 */
package app.playservices;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import app.connection2.Preconditions;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A framework fragment that displays a given error dialog.
 */
public class ErrorDialogFragment extends DialogFragment {
  public Dialog dialog;
  public DialogInterface.OnCancelListener cancelListener;
  /** Shown when no dialog was supplied. */
  @Nullable public Dialog fallbackDialog;

  @NonNull
  public static ErrorDialogFragment newInstance(@NonNull Dialog dialog) {
    return newInstance(dialog, null);
  }

  @NonNull
  public static ErrorDialogFragment newInstance(@NonNull Dialog dialog, 
                                                @Nullable DialogInterface.OnCancelListener cancelListener) {
    ErrorDialogFragment errorDialogFragment = new ErrorDialogFragment();
    Dialog dialog2 = Preconditions.checkNotNullValue(dialog, "Cannot display null dialog");
    // The dialog's own cancel and dismiss listeners are cleared, so a cancel reaches callers only
    // through this fragment's onCancel and the stored cancelListener.
    dialog2.setOnCancelListener(null);
    dialog2.setOnDismissListener(null);
    errorDialogFragment.dialog = dialog2;
    if (cancelListener != null) {
      errorDialogFragment.cancelListener = cancelListener;
    }
    return errorDialogFragment;
  }

  @Override
  public void onCancel(@NonNull DialogInterface dialog) {
    if (cancelListener != null) {
      cancelListener.onCancel(dialog);
    }
  }

  @Override
  @NonNull
  public Dialog onCreateDialog(@Nullable Bundle handler) {
    if (dialog == null) {
      // With no stored dialog the fragment stops acting as a dialog, and one blank AlertDialog is
      // created and cached in fallbackDialog, because onCreateDialog must not return null.
      setShowsDialog(false);
      if (fallbackDialog == null) {
        fallbackDialog = new AlertDialog.Builder(Preconditions.checkNotNull(getActivity())).create();
      }
      return fallbackDialog;
    }
    return dialog;
  }

  @Override
  public void show(@NonNull FragmentManager fragmentManager, @Nullable String tag) {
    super.show(fragmentManager, tag);
  }
}
