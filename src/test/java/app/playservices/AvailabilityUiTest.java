/*
 * Exercises the user-facing side of PlayServicesAvailability: error dialogs in support and
 * framework activities, availability notifications and their channel, the notification for a
 * ConnectionResult resolution, the package-added listener, and makeGooglePlayServicesAvailable.
 * The main looper is idled after each call that posts work. Dialog fragments, delayed re-checks,
 * broadcasts and store results only take effect once it runs.
 */
package app.playservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;

import playservices.host.PlayServicesStandIn;

@RunWith(RobolectricTestRunner.class)
public class AvailabilityUiTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final PlayServicesAvailability availability = PlayServicesAvailability.getInstance2();
    private NotificationManager notifications;

    @Before
    public void setUp() {
        PlayServicesStandIn.install(app);
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The stored channel id is reset under PlayServicesAvailability.LOCK, so a channel set by
        // one test cannot carry into the next one and the write is ordered with other users of
        // that lock.
        synchronized (PlayServicesAvailability.LOCK) {
            availability.notificationChannelId = null;
        }
    }

    /**
     * Only the gms package is removed and the store stays installed, so the problem left is one
     * that the store can resolve.
     */
    private void removePlayServices() {
        shadowOf(app.getPackageManager()).removePackage("com.google.android.gms");
    }

    @Test
    public void dialogForTooOldShowsItsTitleAndButtonAndStartsTheStore() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // showErrorDialog returns true once the dialog is queued, but the fragment only appears
        // after the looper is idled.
        assertTrue(availability.showErrorDialog(activity, 2, 7));
        shadowOf(Looper.getMainLooper()).idle();

        // A FragmentActivity gets the support SupportErrorDialogFragment under the tag
        // GooglePlayServicesErrorDialog; the plain Activity test below gets the framework
        // ErrorDialogFragment under the same tag.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("GooglePlayServicesErrorDialog") instanceof SupportErrorDialogFragment);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Play services too old", shadowOf(dialog).getTitle().toString());
        assertEquals("Update", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The Update button starts the store intent for a result and dismisses the dialog.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.android.vending", started.getPackage());
        assertFalse(dialog.isShowing());

        // When a launcher is given, the positive button hands it an IntentSenderRequest instead of
        // starting an activity; this stub records each request so its sender can be compared.
        List<IntentSenderRequest> launched = new ArrayList<>();
        assertTrue(availability.showErrorDialogWithLauncher(activity, 1, new ActivityResultLauncher<IntentSenderRequest>() {
            @Override
            public void launch(IntentSenderRequest request) {
                launched.add(request);
            }

            @Override
            public void launch(IntentSenderRequest request, ActivityOptionsCompat options) {
                launched.add(request);
            }

            @Override
            public void unregister() {
            }

            @Override
            public ActivityResultContract<IntentSenderRequest, ?> getContract() {
                return new ActivityResultContracts.StartIntentSenderForResult();
            }
        }, null));
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The launched sender must equal the sender of getErrorResolutionPendingIntent for code 1
        // with request code 0, which ties the dialog's button to that pending intent.
        assertEquals(availability.getErrorResolutionPendingIntent(activity, 1, 0).getIntentSender(), launched.get(0).getIntentSender());
    }

    @Test
    public void platformActivityGetsTheFrameworkFragmentAndCodeZeroNoDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Code 0 needs no fix: getErrorDialog returns null and showErrorDialogFragment returns
        // false without showing anything.
        assertNull(availability.getErrorDialog(activity, 0, 1));
        assertFalse(PlayServicesErrorDialogs.showErrorDialogFragment(0, activity, null, 1, null));
        // A plain Activity has no support fragment manager, so it gets the framework fragment; for
        // code 3 the button reads Turn on.
        assertTrue(PlayServicesErrorDialogs.showErrorDialogFragment(3, activity, null, 1, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getFragmentManager().findFragmentByTag("GooglePlayServicesErrorDialog") instanceof ErrorDialogFragment);
        assertEquals("Turn on", ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void notificationForMissingIsPostedOnItsChannelAndCancelled() {
        removePlayServices();
        // The code passed in is whatever the check answers with gms removed, so the notification
        // follows the live package state.
        availability.showErrorNotificationForCode(app, availability.isGooglePlayServicesAvailable(app));
        // 10436 is the id the availability notification is posted under, and
        // cancelAvailabilityErrorNotifications must remove that same id.
        Notification posted = shadowOf(notifications).getNotification(10436);
        // setUp cleared any channel set by the app, so the notification falls back to
        // com.google.android.gms.availability.
        assertEquals("com.google.android.gms.availability", posted.getChannelId());
        assertEquals("Play services needed", shadowOf(posted).getContentTitle().toString());
        assertEquals("com.android.vending", shadowOf(posted.contentIntent).getSavedIntent().getPackage());

        GooglePlayServicesUtil.cancelAvailabilityErrorNotifications(app);
        assertNull(shadowOf(notifications).getNotification(10436));
    }

    @Test
    public void notificationChannelMustExistAndUpdatingRetriesLater() {
        // Setting a channel id the NotificationManager does not know throws NullPointerException,
        // so the channel must be created first.
        assertThrows(NullPointerException.class, () -> availability.setNotificationChannelId(app, "alerts"));
        notifications.createNotificationChannel(new NotificationChannel("alerts", "Alerts", NotificationManager.IMPORTANCE_LOW));
        availability.setNotificationChannelId(app, "alerts");

        // Code 18 posts nothing at once; a later re-check runs, and once gms has been removed it
        // posts the notification on the chosen channel.
        availability.showErrorNotificationForCode(app, 18);
        assertEquals(0, shadowOf(notifications).size());
        removePlayServices();
        // Two minutes of looper time is enough for that re-check to run; the exact delay is not
        // asserted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals("alerts", shadowOf(notifications).getNotification(10436).getChannelId());
    }

    @Test
    public void resolutionOfAConnectionResultIsPostedOnlyWhenItHasOne() {
        PendingIntent fix = PendingIntent.getActivity(app, 0, new Intent("fix"), PendingIntent.FLAG_IMMUTABLE);
        // A ConnectionResult that carries a PendingIntent becomes notification 39789, whose
        // content intent opens GoogleApiActivity.
        assertTrue(availability.tryStartErrorResolution(app, new ConnectionResult(6, fix), 4));
        Notification posted = shadowOf(notifications).getNotification(39789);
        assertEquals("Play services problem", shadowOf(posted).getContentTitle().toString());
        assertEquals(GoogleApiActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
        // Without a PendingIntent there is nothing to start, so the call returns false and posts
        // nothing.
        assertFalse(availability.tryStartErrorResolution(app, new ConnectionResult(8, null), 4));
    }

    @Test
    public void packageAddedListenerRunsOnceWhenPlayServicesArrives() {
        // An array cell gives the anonymous callback a counter it can change.
        int[] runs = {0};
        app.connection.Task callback = new app.connection.Task() {
            @Override
            public void execute() {
                runs[0]++;
            }
        };
        // The same package-added broadcast is sent twice, yet the callback must run exactly once,
        // so only the first delivery counts.
        assertTrue(availability.registerPackageAddedListener(app, callback) != null);
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.google.android.gms"));
        app.sendBroadcast(added);
        shadowOf(Looper.getMainLooper()).idle();
        app.sendBroadcast(added);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs[0]);
    }

    @Test
    public void makeAvailableWaitsUntilTheUserHasFixedIt() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // With the packages installed, the task is already successful and no dialog is shown.
        assertTrue(availability.makeGooglePlayServicesAvailable(activity).isSuccessful());

        removePlayServices();
        app.tasks.Task<Void> task = availability.makeGooglePlayServicesAvailable(activity);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Play services needed", shadowOf(dialog).getTitle().toString());
        // The task stays incomplete while the dialog waits for the user.
        assertFalse(task.isComplete());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The packages are reinstalled before RESULT_OK arrives, so the state seen after the store
        // returns is available and the task succeeds.
        PlayServicesStandIn.install(app);
        shadowOf(activity).receiveResult(store, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(task.isSuccessful());
    }
}
