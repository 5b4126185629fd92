/*
 * Launches a stored intent for a result from a stored activity, passing the stored request code,
 * when execute runs; a null intent makes execute do nothing.
 */
package app.connection2;

import android.app.Activity;
import android.content.Intent;

public final class ActivityResolutionTask extends ErrorDialogAction {
    public final Intent intent;
    public final Activity activity;
    public final int requestCode;

    public ActivityResolutionTask(Intent intent, Activity activity, int i) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = i;
    }

    @Override
    public final void execute() {
        Intent intent = this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
