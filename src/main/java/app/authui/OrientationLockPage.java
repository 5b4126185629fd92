/*
 * Locks the authentication page to landscape without custom views and restores the host activity's
 * requested orientation afterwards, using the value recorded by configureAuth. On API 26 the
 * activity is forced to sensor landscape and the page uses BEHIND; elsewhere the page requests
 * sensor landscape itself.
 */
package app.authui;

import android.content.pm.ActivityInfo;
import android.os.Build;

import app.auth.AuthSdk;

public class OrientationLockPage extends AuthPageBase {
    public int originalOrientation;

    @Override
    public void restoreOrientation() {
        super.restoreOrientation();
        if (originalOrientation != AuthSdk.activity.getRequestedOrientation()) {
            AuthSdk.activity.setRequestedOrientation(originalOrientation);
        }
    }

    @Override
    public void configureAuth() {
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        originalOrientation = AuthSdk.activity.getRequestedOrientation();
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            AuthSdk.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        applyOrientation(orientation);

        AuthSdk.authHelper.setAuthUIConfig(AuthSdk.uiConfigBuilder.setScreenOrientation(orientation).create());
    }
}
