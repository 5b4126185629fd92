/*
 * Builds the click handler for an error dialog's positive button from an Activity, a support
 * Fragment or a LifecycleFragment, each wrapped in its own subclass that implements execute.
 * onClick runs execute, logs a missing resolution activity, and dismisses the dialog whatever
 * happens.
 */
package app.connection2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.connection.LifecycleFragment;

/**
 * What the positive button of an availability error dialog does: starts the resolution, then
 * dismisses the dialog.
 */
public abstract class ErrorDialogAction implements DialogInterface.OnClickListener {
    public static ErrorDialogAction createForActivity(Activity activity, Intent intent, int requestCode) {
        return new ActivityResolutionTask(intent, activity, requestCode);
    }

    public static ErrorDialogAction createForFragment(Fragment fragment, Intent intent, int requestCode) {
        return new StartActivityCommand(intent, fragment, requestCode);
    }

    public static ErrorDialogAction createForLifecycle(LifecycleFragment fragment, Intent intent, int requestCode) {
        return new FragmentResolutionTask(intent, fragment, requestCode);
    }

    public abstract void execute();

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            execute();
        } catch (ActivityNotFoundException e) {
            Log.e("DialogRedirect", "Failed to start resolution intent.", e);
        } finally {
            dialog.dismiss();
        }
    }
}
