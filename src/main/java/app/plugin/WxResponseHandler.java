package app.plugin;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;

import app.nio.files.SubscriptionCommitment;

import o0OoO0Oo.o00O000_2;

import o0o00O0O.o00O0O_2;
import o0o00O0O.o0OoOo0_2;

/**
 * Holds the callback invoked for incoming open SDK requests.
 */
public final class WxResponseHandler {
    /**
     * This field is static, so one handler is shared by the whole process. Setting a handler
     * replaces the previous one, and it may be null.
     */
    @o00O0O_2
    public static o00O000_2<? super BaseReq, ? super Activity, SubscriptionCommitment> responseHandler;

    @o0OoOo0_2
    public static final WxResponseHandler INSTANCE = new WxResponseHandler();

    @o00O0O_2
    public final o00O000_2<BaseReq, Activity, SubscriptionCommitment> getResponseHandler() {
        // Narrowing the wildcard type is an unchecked cast and is never verified at runtime.
        return (o00O000_2<BaseReq, Activity, SubscriptionCommitment>) responseHandler;
    }

    public final void setResponseHandler(@o00O0O_2 o00O000_2<? super BaseReq, ? super Activity, SubscriptionCommitment> value) {
        responseHandler = value;
    }
}
