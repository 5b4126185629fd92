/*
 * Starts a stored intent for a result through a LifecycleFragment when execute runs, always with
 * request code 2; a null intent makes execute do nothing.
 */
package app.connection2;

import android.content.Intent;

import app.connection.LifecycleFragment;

public final class FragmentResolutionTask extends ErrorDialogAction {
    public final Intent intent;
    public final LifecycleFragment fragment;

    public FragmentResolutionTask(Intent intent, LifecycleFragment lifecycleFragment, int i) {
        this.intent = intent;
        this.fragment = lifecycleFragment;
    }

    @Override
    public final void execute() {
        Intent intent = this.intent;
        if (intent != null) {
            this.fragment.startActivityForResult(intent, 2);
        }
    }
}
