/*
 * Holds mutable static state that all auth pages share. Nothing here synchronises or clears it, so
 * each field keeps whatever was last assigned.
 */
package app.auth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.mobile.auth.gatewayauth.AuthHelper;
import com.mobile.auth.gatewayauth.AuthUIConfig;

/**
 * What the auth pages share: the settings the page was opened with (pageBackgroundPath: an image,
 * gif or video file), the host activity and context, the sign-in SDK's helper and the UI config
 * builder. The code that opens the auth flow sets them before a page's configureAuth.
 */
public final class AuthSdk {
    /**
     * Starts empty, so getString("pageBackgroundPath") yields null and no background loads until
     * the Bundle is filled.
     */
    public static Bundle settings = new Bundle();
    public static Activity activity;
    public static Context context;
    public static AuthHelper authHelper;
    public static AuthUIConfig.Builder uiConfigBuilder = new AuthUIConfig.Builder();
}
