/*
 * Builds a portrait authentication page whose layout background is chosen from the configured
 * pageBackgroundPath. The constructor sorts that path into an image, GIF or video type. It passes
 * the type, a resource loader and a bounded thread pool to a PageBackgroundController.
 * configureAuth then registers the layout, whose view callback asks the controller to fill the
 * background frame. It also adds a switch view and pushes the final UI config with the chosen
 * orientation.
 */
package app.authui;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.auth.AuthSdk;
import app.auth.MediaTypeUtil;
import app.auth.PageBackgroundController;
import app.auth.PageResourceLoader;

import app.res.AuthResources;

public class AuthPageConfig extends AuthPageBase {
    public ExecutorService executor;
    public PageBackgroundController controller;
    public PageResourceLoader pageLoader;

    public AuthPageConfig() {
        // Stays imagePath when the setting is null or empty, or when MediaTypeUtil reports it as
        // neither GIF nor video.
        String type = "imagePath";
        if (AuthSdk.settings.getString("pageBackgroundPath") != null && !AuthSdk.settings.getString("pageBackgroundPath").isEmpty()) {
            if(MediaTypeUtil.isGif(AuthSdk.settings.getString("pageBackgroundPath"))){
                type = "gifPath";
            }else if(MediaTypeUtil.isVideo(AuthSdk.settings.getString("pageBackgroundPath"))){
                type = "videoPath";
            }
        }
        pageLoader = new PageResourceLoader(AuthSdk.activity.getApplication());
        // Core and maximum threads both equal the CPU count, and the queue holds 10 tasks. Once
        // every thread is busy and 10 tasks wait, CallerRunsPolicy runs the next task on the
        // submitting thread instead of rejecting it.
        executor = new ThreadPoolExecutor(
                Runtime.getRuntime().availableProcessors(),
                Runtime.getRuntime().availableProcessors(),
                0L, TimeUnit.SECONDS,
                new ArrayBlockingQueue<Runnable>(10),
                new ThreadPoolExecutor.CallerRunsPolicy());
        controller = new PageBackgroundController(pageLoader, (ThreadPoolExecutor) executor, type);
    }

    @Override
    public void configureAuth() {
        int orientation;
        // Only API 26 gets SCREEN_ORIENTATION_BEHIND, which takes the orientation of the activity
        // beneath; every other level locks to sensor portrait. The same value goes to
        // applyOrientation and to the UI config, so the two stay consistent.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        } else {
            orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        }
        applyOrientation(orientation);
        AuthRegisterXmlConfig xmlconfig = new AuthRegisterXmlConfig.Builder()
                .setLayout(AuthResources.Layout.authPage, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        FrameLayout loading2BgLayout = (FrameLayout) view.findViewById(AuthResources.Id.pageBackground);
                        controller.showBackground(loading2BgLayout, "#3F51B5");
                    }
                })
                .build();

        AuthSdk.authHelper.addAuthRegisterXmlConfig(xmlconfig);
        // 切换其他登录方式
        AuthRegisterViewConfig rgViewConfig = new AuthRegisterViewConfig.Builder()
                .setView(createSwitchView(420))
                .setRootViewId(0)
                .build();
        AuthSdk.authHelper.addAuthRegistViewConfig("switch_msg", rgViewConfig);

        AuthSdk.authHelper.setAuthUIConfig(AuthSdk.uiConfigBuilder.setScreenOrientation(orientation).create());
    }
}
