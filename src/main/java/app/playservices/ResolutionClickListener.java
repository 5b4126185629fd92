/*
 * Handles a dialog button click. It closes the dialog, asks the shared availability helper for a
 * pending intent that resolves the error for the stored activity and request code, and if there is
 * one, wraps its intent sender in a request and starts it through the stored result launcher. The
 * launcher's registered callback receives the outcome.
 */
package app.playservices;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;

import androidx.activity.result.IntentSenderRequest;

import androidx.activity.result.ActivityResultLauncher;

public final class ResolutionClickListener implements DialogInterface.OnClickListener
{
    public final PlayServicesAvailability helper;
    public final Activity activity;
    public final int requestCode;
    public final ActivityResultLauncher callback;

    public ResolutionClickListener(PlayServicesAvailability helper, Activity activity, int requestCode,
                            ActivityResultLauncher callback)
    {
        this.helper = helper;
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface,
                              int e)
    {
        // The dialog closes first, so it goes away even when there is nothing to launch.
        dialogInterface.dismiss();
        PendingIntent h = this.helper.getErrorResolutionPendingIntent(this.activity, this.requestCode, 0);
        // With no resolution intent, the click only dismisses the dialog.
        if (h == null)
        {
            return;
        }
        // The launcher takes an IntentSenderRequest, not a PendingIntent, so the pending intent's
        // sender is wrapped here.
        IntentSenderRequest intr = new IntentSenderRequest.Builder(h.getIntentSender()).build();
        this.callback.launch(intr);
    }
}
