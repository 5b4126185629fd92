package io.flutter.plugin.common;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Flutter engine's method codec: a call is the list [method, arguments]; a reply is
 * [result] on success, [code, message, details] on error, and no bytes at all for not implemented.
 */
public final class StandardMethodCodec {
    private final StandardMessageCodec messageCodec;

    public StandardMethodCodec(StandardMessageCodec messageCodec) {
        this.messageCodec = messageCodec;
    }

    public ByteBuffer encodeMethodCall(MethodCall call) {
        return messageCodec.encodeMessage(Arrays.asList(call.method, call.arguments));
    }

    public MethodCall decodeMethodCall(ByteBuffer message) {
        List<?> call = (List<?>) messageCodec.decodeMessage(message);
        return new MethodCall((String) call.get(0), call.get(1));
    }

    public ByteBuffer encodeSuccessEnvelope(Object result) {
        return messageCodec.encodeMessage(Arrays.asList(result));
    }

    public ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails) {
        return messageCodec.encodeMessage(Arrays.asList(errorCode, errorMessage, errorDetails));
    }

    /** Hands a reply to the result it answers. */
    public void decodeEnvelope(ByteBuffer reply, MethodChannel.Result result) {
        // Flutter's codec has no such method taking a Result: its decodeEnvelope takes the reply
        // alone and returns the value or throws FlutterException.
        List<?> envelope = reply == null ? null : (List<?>) messageCodec.decodeMessage(reply);
        if (envelope == null) {
            result.notImplemented();
        } else if (envelope.size() == 1) {
            result.success(envelope.get(0));
        } else {
            result.error((String) envelope.get(0), (String) envelope.get(1), envelope.get(2));
        }
    }
}
