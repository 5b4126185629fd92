/*
 * Stands in for one side of a Flutter method channel in both directions: as a handler it receives
 * calls sent to it, and as a result it receives replies to calls it made. Every event becomes one
 * string in received, so a test can compare the whole sequence at once.
 */
package app.base;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Plays the Dart side in tests: records the calls it gets and the answers that come back. */
public final class Recorder implements MethodChannel.MethodCallHandler, MethodChannel.Result {
    public final List<String> received = new ArrayList<>();

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        // Every incoming call is answered with a null success, so the sender's reply callback
        // always completes.
        received.add(call.method + " " + call.arguments);
        result.success(null);
    }

    @Override
    public void success(Object result) {
        // A byte array reply is decoded as UTF-8 text; any other value is logged as "success "
        // plus its string form, for example "success null".
        received.add(result instanceof byte[] ? new String((byte[]) result, StandardCharsets.UTF_8) : "success " + result);
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        received.add("error " + errorCode);
    }

    @Override
    public void notImplemented() {
        received.add("notImplemented");
    }
}
