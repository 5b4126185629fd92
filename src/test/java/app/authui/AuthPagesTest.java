/*
 * Tests the auth page configurations: how AuthPageConfig picks a background type from the path in
 * the settings, what configureAuth registers on the shared AuthHelper, and how LogoAuthPage and
 * OrientationLockPage set and restore orientation. Pages read the static AuthSdk fields, so setUp
 * fills every one of them before each test. The page constructor chooses the background type, and
 * configureAuth later builds the views and sets the UI config orientation. An image background is
 * decoded on the page's executor and added by a main-looper post.
 */
package app.authui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.mobile.auth.gatewayauth.AuthHelper;
import com.mobile.auth.gatewayauth.AuthUIConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import app.auth.AuthSdk;
import app.res.AuthResources;

@RunWith(RobolectricTestRunner.class)
public class AuthPagesTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AuthSdk.activity = activity;
        AuthSdk.context = activity;
        AuthSdk.settings = new Bundle();
        AuthSdk.authHelper = new AuthHelper(activity);
        AuthSdk.uiConfigBuilder = new AuthUIConfig.Builder();
    }

    @Test
    public void pageConfigRegistersLayoutAndShowsImageBackground() throws Exception {
        File image = new File(activity.getCacheDir(), "background.png");
        // A real 4x4 PNG is written so the page's image loader has a file it can decode.
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AuthSdk.settings.putString("pageBackgroundPath", image.getPath());
        AuthPageConfig page = new AuthPageConfig();
        // The type is fixed in the constructor from the .png path, before configureAuth runs.
        assertEquals("imagePath", page.controller.type);

        page.configureAuth();

        FrameLayout background = AuthSdk.authHelper.xmlViews.get(0).findViewById(AuthResources.Id.pageBackground);
        assertNotNull(background);
        // Until the image loads, the background frame shows a plain color.
        assertEquals(0xFF3F51B5, ((ColorDrawable) background.getBackground()).getColor());
        assertNotNull(AuthSdk.authHelper.viewConfigs.get("switch_msg").view);
        // This page asks the auth screen for sensor portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, AuthSdk.authHelper.uiConfig.screenOrientation);

        // The image is decoded on the page's executor and shown through a post to the main thread.
        // Shutting down and awaiting the executor lets the decode finish, and idling the main
        // looper then runs the post that adds the ImageView.
        page.executor.shutdown();
        assertTrue(page.executor.awaitTermination(5, TimeUnit.SECONDS));
        ShadowLooper.idleMainLooper();
        assertTrue(background.getChildAt(0) instanceof ImageView);
    }

    @Test
    public void backgroundTypeFollowsTheMediaType() {
        // The extension check ignores case, so ".GIF" still selects the gif type.
        AuthSdk.settings.putString("pageBackgroundPath", "/sdcard/intro.GIF");
        assertEquals("gifPath", new AuthPageConfig().controller.type);
        AuthSdk.settings.putString("pageBackgroundPath", "/sdcard/intro.mp4");
        AuthPageConfig videoPage = new AuthPageConfig();
        assertEquals("videoPath", videoPage.controller.type);
        // For video, configureAuth adds a VideoView to the frame at once, with no executor or
        // looper step in between.
        videoPage.configureAuth();
        FrameLayout background = AuthSdk.authHelper.xmlViews.get(0).findViewById(AuthResources.Id.pageBackground);
        assertTrue(background.getChildAt(0) instanceof VideoView);
        // An empty path falls back to the image type.
        AuthSdk.settings.putString("pageBackgroundPath", "");
        assertEquals("imagePath", new AuthPageConfig().controller.type);
    }

    @Test
    public void logoPageRegistersItsViewsInLandscape() {
        // The host starts in portrait, so restoreOrientation has a known orientation to return to.
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        LogoAuthPage page = new LogoAuthPage();
        page.configureAuth();
        assertEquals(2, AuthSdk.authHelper.viewConfigs.get("number_logo").rootViewId);
        assertNotNull(AuthSdk.authHelper.viewConfigs.get("number_logo").view);
        assertTrue(AuthSdk.authHelper.viewConfigs.containsKey("switch_other"));
        // The logo page asks the auth screen for sensor landscape; restoreOrientation then puts
        // back the portrait the host requested before.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, AuthSdk.authHelper.uiConfig.screenOrientation);
        page.restoreOrientation();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void onApi26TheHostIsLockedAndRestored() {
        int sdk = Build.VERSION.SDK_INT;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // SDK_INT is forced to 26 by reflection and put back in finally, so later tests see the
        // real level even if an assertion fails.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 26);
        try {
            OrientationLockPage page = new OrientationLockPage();
            page.configureAuth();
            // On API 26 the host activity itself turns to sensor landscape and the auth screen
            // gets BEHIND, which makes it follow the activity beneath it.
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_BEHIND, AuthSdk.authHelper.uiConfig.screenOrientation);
            page.restoreOrientation();
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
