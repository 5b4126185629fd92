/*
 * Sets up a landscape authentication page with a logo image and a switch-other view, then puts the
 * host activity's orientation back afterwards. configureAuth records the activity's requested
 * orientation in originalOrientation before changing anything, and restoreOrientation compares
 * against that value. configureAuth must therefore run before restoreOrientation for the restore
 * to have a meaningful target. Both custom views are registered under root view id 2 before the UI
 * config is pushed.
 */
package app.authui;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.CustomInterface;

import app.auth.AuthSdk;
import app.util.DensityUtil;

public class LogoAuthPage extends AuthPageBase {
    /**
     * Requested orientation of the host activity before the page opened, recorded by configureAuth.
     */
    public int originalOrientation;

    @Override
    public void restoreOrientation() {
        super.restoreOrientation();
        // Writes only when the current request differs from the recorded one, so a page that never
        // changed the orientation causes no extra call.
        if (originalOrientation != AuthSdk.activity.getRequestedOrientation()) {
            AuthSdk.activity.setRequestedOrientation(originalOrientation);
        }
    }

    @Override
    public void configureAuth() {
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        originalOrientation = AuthSdk.activity.getRequestedOrientation();
        // On API 26 the activity itself is forced to sensor landscape and the page is told BEHIND,
        // so the page follows the activity. On other levels the page requests sensor landscape
        // directly.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            AuthSdk.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        applyOrientation(orientation);
        View view = createSwitchOtherView();

        AuthRegisterViewConfig logoConfig = new AuthRegisterViewConfig.Builder()
                .setView(createLogoView())
                .setRootViewId(2)
                .setCustomInterface(new CustomInterface() {
                    @Override
                    public void onClick(Context context) {

                    }
                }).build();
        AuthSdk.authHelper.addAuthRegistViewConfig("number_logo", logoConfig);

        AuthRegisterViewConfig swithOtherConfig = new AuthRegisterViewConfig.Builder()
                .setRootViewId(2)
                .setView(view)
                .build();

        AuthSdk.authHelper.addAuthRegistViewConfig("switch_other", swithOtherConfig);

        AuthSdk.authHelper.setAuthUIConfig(AuthSdk.uiConfigBuilder.setScreenOrientation(orientation).create());
    }

    public final View createSwitchOtherView() {
        return null;
    }

    public final ImageView createIconView(int leftMargin) {
        ImageView imageView = new ImageView(AuthSdk.context);
        // The view is a 23dp square centred vertically. leftMargin is applied as raw pixels, not
        // converted from dp as the size is.
        int size = DensityUtil.dp2px(AuthSdk.context, 23);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
        lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        lp.leftMargin = leftMargin;
        imageView.setLayoutParams(lp);
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        return imageView;
    }

    public final ImageView createLogoView() {
        ImageView imageView = new ImageView(AuthSdk.context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The view is a 30dp square with a 30dp left margin. FIT_XY stretches any image to that
        // square regardless of its aspect ratio.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DensityUtil.dp2px(AuthSdk.context, 30), DensityUtil.dp2px(AuthSdk.context, 30));
        layoutParams.setMargins(DensityUtil.dp2px(AuthSdk.context, 30), 0, 0, 0);
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }
}
