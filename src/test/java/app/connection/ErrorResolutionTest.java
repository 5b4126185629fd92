/*
 * Checks how AvailabilityFragment settles its Task from a ConnectionResult. A result carrying a
 * PendingIntent is launched through GoogleApiActivity, and the task fails with 13 when that launch
 * is cancelled. Codes without a resolution fail the task directly. Code 18 keeps a dialog showing
 * until a package-added broadcast arrives. A failure posted while the activity is stopped is held
 * rather than delivered, and it survives recreation. Each test idles the main looper before
 * checking, because posting results and showing dialogs happen as queued main-thread work.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.playservices.PlayServicesAvailability;
import app.tasks.Task;
import playservices.host.PlayServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class ErrorResolutionTest {
    /**
     * Idles first so queued work can finish, then requires completion. A task that succeeded or
     * failed with something other than an ApiException makes the cast or getStatus call throw
     * instead of returning a code.
     */
    private static int failureCode(Task<?> task) {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.isComplete());
        return ((ApiException) task.getException()).getStatus().statusCode;
    }

    @Test
    public void resultWithAResolutionStartsItsPendingIntentAndACanceledResolutionFails() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The same PendingIntent object is kept so its IntentSender can be compared with what
        // GoogleApiActivity later sends.
        PendingIntent resolution = PendingIntent.getActivity(activity, 0, new Intent("resolve.it"), PendingIntent.FLAG_IMMUTABLE);
        AvailabilityFragment helper = AvailabilityFragment.getOrCreate(activity);
        // Code 6 carries the resolution. Nothing is started until the looper is idled on the next
        // line.
        helper.postResolutionResult(new ConnectionResult(6, resolution), 3);
        shadowOf(Looper.getMainLooper()).idle();

        // The helper does not send the PendingIntent itself; it starts GoogleApiActivity. Only
        // creating that activity from the recorded intent makes it send the IntentSender, which
        // the assertion below compares.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoogleApiActivity.class.getName(), started.getComponent().getClassName());
        Activity resolver = Robolectric.buildActivity(GoogleApiActivity.class, started).create().get();
        assertEquals(resolution.getIntentSender(), shadowOf(resolver).getLastIntentSenderRequest().intentSender);

        // Delivering RESULT_CANCELED for the started intent back to the host activity completes
        // the helper's task with failure 13.
        shadowOf(activity).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertEquals(13, failureCode(helper.getTask()));
    }

    /**
     * Installs the PlayServicesHost and then overwrites the installed package's versionCode with
     * 12_000_000, which makes the availability check below show a dialog instead of succeeding.
     * The package info has to exist before its versionCode can be changed, which fixes the order.
     */
    private static void oldPlayServices() {
        PlayServicesStandIn.install(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo("com.google.android.gms").versionCode = 12_000_000;
    }

    @Test
    public void cancelledDialogAndUnresolvableCodesFailTheWork() {
        oldPlayServices();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Task<Void> task = PlayServicesAvailability.getInstance2().makeGooglePlayServicesAvailable(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // Cancelling the dialog, rather than pressing one of its buttons, is what must fail the
        // task with 13.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.cancel();
        assertEquals(13, failureCode(task));

        // A second activity gives a fresh helper whose task was not settled by the cancel above.
        // Code 8 with a null PendingIntent has no resolution, so the task fails with that same
        // code and no dialog is shown.
        AvailabilityFragment other = AvailabilityFragment.getOrCreate(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        other.postResolutionResult(new ConnectionResult(8, null), 0);
        assertEquals(8, failureCode(other.getTask()));
    }

    @Test
    public void updatingShowsItsDialogUntilPlayServicesIsAdded() {
        PlayServicesStandIn.install(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AvailabilityFragment helper = AvailabilityFragment.getOrCreate(activity);
        // Unlike code 8, code 18 with no resolution leaves the task pending and shows a dialog
        // instead of failing.
        helper.postResolutionResult(new ConnectionResult(18, null), 0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog updating = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(updating.isShowing());
        assertFalse(helper.getTask().isComplete());

        // The broadcast names the com.google.android.gms package. Idling delivers it, and the
        // dialog then closes and the task completes successfully.
        activity.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.google.android.gms")));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(updating.isShowing());
        assertTrue(helper.getTask().isSuccessful());
    }

    @Test
    public void failureIsHeldWhileTheActivityIsStoppedAndKeptAcrossRecreation() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        AvailabilityFragment helper = AvailabilityFragment.getOrCreate(controller.get());
        // Stopping before posting is the point of this test: the failure lands in resolutionResult
        // while the task stays incomplete.
        controller.pause().stop();
        helper.postResolutionResult(new ConnectionResult(8, null), 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(helper.getTask().isComplete());
        assertNotNull(helper.resolutionResult.get());

        // A recreated activity's helper gets the held failure back from the saved state.
        controller.recreate();
        // getOrCreate must be called again on controller.get(), because recreate swaps in a new
        // activity instance and the old helper belongs to the destroyed one.
        AvailabilityFragment recreated = AvailabilityFragment.getOrCreate(controller.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, recreated.resolutionResult.get().getConnectionResult().getErrorCode());
    }
}
