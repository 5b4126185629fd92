/*
 * Drives GoogleApiActivity through Robolectric with an intent from getResolutionIntent, wrapping a
 * PendingIntent that targets the app itself. On creation the activity starts that PendingIntent's
 * IntentSender for a result. The result it receives is set as the activity's own result, and then
 * it finishes. When starting the sender throws, the activity finishes at once and its resolution
 * field stays zero.
 */
package com.google.android.gms.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class GoogleApiActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The explicit package keeps the resolution intent inside the test app, and FLAG_IMMUTABLE
     * satisfies the platform's mutability requirement for PendingIntent.
     */
    private final PendingIntent resolution = PendingIntent.getActivity(app, 0,
            new Intent("resolve.it").setPackage(app.getPackageName()), PendingIntent.FLAG_IMMUTABLE);

    @Test
    public void startsTheResolutionAndFinishesWithItsResult() {
        GoogleApiActivity activity = Robolectric.buildActivity(GoogleApiActivity.class,
                GoogleApiActivity.getResolutionIntent(app, resolution, 3, false)).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // The sender is started with request code 1, not with the 3 given to getResolutionIntent.
        assertEquals(1, shadow.getLastIntentSenderRequest().requestCode);
        assertEquals(resolution.getIntentSender(), shadow.getLastIntentSenderRequest().intentSender);

        Intent data = new Intent().putExtra("resolved", true);
        // Delivered with the same request code the sender was started with, so the activity treats
        // it as the resolution's answer.
        activity.onActivityResult(1, Activity.RESULT_OK, data);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(data, shadow.getResultIntent());
    }

    @Test
    public void finishesWhenTheResolutionCannotStart() {
        ActivityController<GoogleApiActivity> controller = Robolectric.buildActivity(GoogleApiActivity.class,
                GoogleApiActivity.getResolutionIntent(app, resolution, 3, true));
        // The flag must be set before create(), because the sender is started while the activity
        // is being created.
        shadowOf(controller.get()).setThrowIntentSenderException(true);
        controller.create();
        assertTrue(controller.get().isFinishing());
        assertEquals(0, controller.get().resolution);
    }
}
