/*
 * Sends a launch request to WXEntryActivity the way the messenger app would, and checks that the
 * request and the activity reach the handler set on WxResponseHandler. The request is written into
 * a bundle and sent with MMessageActV2, and the activity that send started is then built with that
 * intent. The handler is static, so it is cleared once the activity is up.
 */
package app.base.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import app.plugin.WxResponseHandler;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.LaunchFromWX;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    @Test
    public void aRequestFromTheOpenSdkReachesTheHandlerWithTheActivity() {
        List<Object> handed = new ArrayList<>();
        // Records the request and then the activity, so the asserts can check both and their
        // order.
        WxResponseHandler.INSTANCE.setResponseHandler((req, activity) -> {
            handed.add(req);
            handed.add(activity);
            return null;
        });
        LaunchFromWX.Req request = new LaunchFromWX.Req();
        request.transaction = "t1";
        Bundle bundle = new Bundle();
        // The request is written into a bundle, and that bundle is what send delivers to the
        // target activity.
        request.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        // Targets this app's entry activity by package and class name.
        args.targetPkgName = "app.base";
        args.targetClassName = WXEntryActivity.class.getName();
        args.bundle = bundle;
        Application application = RuntimeEnvironment.getApplication();
        // Sent as the messenger app does; the SDK takes requests only from its package.
        MMessageActV2.send(new ContextWrapper(application) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args);
        // send starts an activity; the test takes its intent and adds the token extra that marks
        // it as a message before building the activity.
        Intent intent = shadowOf(application).getNextStartedActivity();
        intent.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);

        // Building the activity with this intent makes it pass the request to the handler during
        // setup.
        Activity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        // The handler is static, so it is cleared to keep later tests from recording into this
        // list.
        WxResponseHandler.INSTANCE.setResponseHandler(null);

        assertEquals(2, handed.size());
        assertEquals("t1", ((BaseReq) handed.get(0)).transaction);
        assertSame(activity, handed.get(1));
    }
}
