/*
 * Base for the phone-number auth pages: subclasses implement configureAuth against the AuthSdk
 * statics and build shared views such as the switch text. Orientation is tracked in
 * pageOrientation. AuthSdk.context must be set before createSwitchView runs.
 */
package app.authui;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.auth.AuthSdk;
import app.base.R;
import app.util.DensityUtil;

/**
 * A phone-number auth page. configureAuth registers its views and UI config with the sign-in SDK
 * through AuthSdk.authHelper and applies the orientation the page is shown in; restoreOrientation
 * undoes that when the page closes.
 */
public abstract class AuthPageBase {
    /** Orientation the page is shown in; UNSPECIFIED before configureAuth and after restoreOrientation. */
    public int pageOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    /**
     * Subclasses do their SDK registration here; this base class never calls it.
     */
    public abstract void configureAuth();

    /**
     * In this class it only records the value; nothing here touches the activity.
     */
    public void applyOrientation(int orientation) {
        pageOrientation = orientation;
    }

    public void restoreOrientation() {
        pageOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    }

    /** Full-width "other ways to sign in" text, marginTop dp below the top of the page. */
    public View createSwitchView(int marginTop) {
        TextView switchView = new TextView(AuthSdk.context);
        // Width fills the parent and height is DensityUtil.dp2px of 50, so the centred text sits
        // in a fixed-height strip.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(AuthSdk.context, 50));
        params.setMargins(0, DensityUtil.dp2px(AuthSdk.context, marginTop), 0, 0);
        switchView.setLayoutParams(params);
        switchView.setGravity(Gravity.CENTER);
        switchView.setText(R.string.auth_switch);
        switchView.setTextColor(Color.BLACK);
        return switchView;
    }
}
