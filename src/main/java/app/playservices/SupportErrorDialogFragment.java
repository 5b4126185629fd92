/*
 * Shows a prepared Dialog inside a DialogFragment, so the fragment manager handles showing it, and
 * passes a cancel on to a listener given at creation. newInstance and newInstanceWithCancel store
 * the dialog. After the framework recreates the fragment there is no dialog, and onCreateDialog
 * returns an empty AlertDialog that is not shown.
 */
package app.playservices;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.connection2.Preconditions;

public class SupportErrorDialogFragment extends DialogFragment
{
    /**
     * Dialog from the factory; null when the framework created the fragment.
     */
    public Dialog dialog;

    @Nullable
    public Dialog alertDialog;
    /**
     * Set only when newInstanceWithCancel gets a non-null listener; onCancel reads it.
     */
    public DialogInterface.OnCancelListener cancelListener;

    /**
     * A public no-arg constructor lets the framework recreate the fragment. After that, dialog and
     * cancelListener stay null.
     */
    public SupportErrorDialogFragment()
    {
    }

    @NonNull
    public static SupportErrorDialogFragment newInstance(@NonNull Dialog dialog)
    {
        return newInstanceWithCancel(dialog, null);
    }

    /**
     * A null dialog fails the precondition with "Cannot display null dialog".
     */
    @NonNull
    public static SupportErrorDialogFragment newInstanceWithCancel(@NonNull Dialog dialog,
                                                              @Nullable DialogInterface.OnCancelListener cancelListener)
    {
        SupportErrorDialogFragment fragment = new SupportErrorDialogFragment();
        // Checked before the dialog is touched, so a null dialog throws before any listener is
        // cleared.
        Dialog checkedDialog = Preconditions.checkNotNullValue(dialog, "Cannot display null dialog");
        // The dialog's own listeners are cleared, and cancel is forwarded only through onCancel.
        checkedDialog.setOnCancelListener(null);
        checkedDialog.setOnDismissListener(null);
        fragment.dialog = checkedDialog;
        // A null listener leaves cancelListener null, so onCancel then forwards nothing.
        if (cancelListener != null)
        {
            fragment.cancelListener = cancelListener;
        }
        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle bundle)
    {
        Dialog dialog = this.dialog;
        // dialog is null after recreation, and an empty AlertDialog stands in.
        if (dialog == null)
        {
            this.setShowsDialog(false);
            // It is built once and cached, so repeated calls return the same dialog.
            if (alertDialog == null)
            {
                alertDialog =
                        new AlertDialog.Builder(Preconditions.checkNotNull(getContext())).create();
            }
            dialog = this.alertDialog;
        }
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String string)
    {
        // Only forwards to DialogFragment.show with the same manager and tag.
        super.show(fragmentManager, string);
    }

    /**
     * Forwards only to the listener given at creation.
     */
    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface)
    {
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null)
        {
            onCancelListener.onCancel(dialogInterface);
        }
    }
}
