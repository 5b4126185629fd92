/*
 * Keeps one request callback in a static field, so every instance, INSTANCE included, reads and
 * writes the same value. A null value means that no handler is set. The getter casts the wildcard
 * type to the exact Function2 type.
 */
package app.plugin;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * Holds the callback invoked for incoming open SDK requests.
 */
public final class WxResponseHandler {
    @Nullable
    public static Function2<? super BaseReq, ? super Activity, Unit> responseHandler;

    @NotNull
    public static final WxResponseHandler INSTANCE = new WxResponseHandler();

    @Nullable
    public final Function2<BaseReq, Activity, Unit> getResponseHandler() {
        return (Function2<BaseReq, Activity, Unit>) responseHandler;
    }

    public final void setResponseHandler(@Nullable Function2<? super BaseReq, ? super Activity, Unit> value) {
        responseHandler = value;
    }
}
