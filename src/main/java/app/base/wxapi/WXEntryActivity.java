/*
 * The activity that the open SDK launches with an intent. handleIntent decodes that intent and
 * calls back onReq or onResp. Requests are forwarded to the handler held by
 * WxResponseHandler.INSTANCE.
 */
package app.base.wxapi;

import android.app.Activity;
import android.os.Bundle;

import kotlin.Unit;
import app.plugin.WxResponseHandler;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.jvm.functions.Function2;

/**
 * The entry activity that the open SDK starts (its name is the SDK's convention): a request it
 * hands over goes to WxResponseHandler's handler, with this activity.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passing this activity as the event handler is what routes the decoded intent into onReq
        // and onResp.
        WXAPIFactory.createWXAPI(this, null, false).handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {
        Function2<BaseReq, Activity, Unit> handler = WxResponseHandler.INSTANCE.getResponseHandler();
        // With no handler registered, the request is dropped.
        if (handler != null) {
            handler.invoke(req, this);
        }
    }

    @Override
    public void onResp(BaseResp resp) {
    }
}
