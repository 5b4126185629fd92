/*
 * Checks that ErrorDialogAction, used as a dialog button listener, starts its Intent for a result
 * from an Activity, a support Fragment or a LifecycleFragment, and dismisses the dialog when
 * clicked. A null Intent starts nothing. All launches are recorded by the one host activity's
 * shadow and read back in order with getNextStartedActivityForResult.
 */
package app.connection2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ErrorDialogActionTest {
    /**
     * Builds a dialog whose positive button is the action, clicks it and idles so queued work
     * runs. It then requires the dialog to be closed, which holds for the null-intent case as
     * well.
     */
    private static void click(Activity activity, ErrorDialogAction action) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setPositiveButton("Fix", action).create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachActionStartsItsIntentForAResultAndDismissesTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        click(activity, ErrorDialogAction.createForActivity(activity, new Intent("from.activity"), 7));
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals("from.activity", started.intent.getAction());
        assertEquals(7, started.requestCode);

        Fragment fragment = new Fragment();
        // commitNow attaches the fragment immediately, before the action tries to start an
        // activity through it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        click(activity, ErrorDialogAction.createForFragment(fragment, new Intent("from.fragment"), 8));
        assertEquals("from.fragment", shadow.getNextStartedActivityForResult().intent.getAction());

        // The launch from the lifecycle fragment also appears on the host activity's shadow, which
        // is why the same shadow is read.
        click(activity, ErrorDialogAction.createForLifecycle(
                LifecycleCallback.getFragment(activity), new Intent("from.lifecycle"), 9));
        assertEquals("from.lifecycle", shadow.getNextStartedActivityForResult().intent.getAction());

        click(activity, ErrorDialogAction.createForActivity(activity, null, 7));
        // With a null intent, the click still closes the dialog but queues no launch.
        assertEquals(null, shadow.getNextStartedActivityForResult());
    }
}
