/*
 * Holds the Activity given at construction and acts on its window flags. onAttachedToEngine
 * registers one handler per channel through setUp, and onDetachedFromEngine removes both by
 * passing null handlers, so messages are handled only between the two calls.
 */
package unnamed;

import android.app.Activity;
import android.view.WindowManager;

import app.platform.messaging.BinaryMessengerHelper;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;

import java.util.List;
import java.util.function.Function;

/**
 * Sets up the keep-awake messages on an engine's messenger, coded with MessageCodec: on TOGGLE a
 * one-element list holding a ToggleMessage keeps the activity's screen on or lets it go off; on
 * IS_ENABLED an IsEnabledMessage tells whether it is kept on. Replies are PigeonErrors lists.
 */
public final class KeepAwakePlugin implements FlutterPlugin {
    public static final String TOGGLE = "unnamed.KeepAwake.toggle";
    public static final String IS_ENABLED = "unnamed.KeepAwake.isEnabled";

    private final Activity activity;
    private final MessageCodec codec = new MessageCodec();

    public KeepAwakePlugin(Activity activity) {
        this.activity = activity;
    }

    public void toggle(ToggleMessage message) {
        // A null enable counts as false and clears the flag.
        if (Boolean.TRUE.equals(message.enable)) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public IsEnabledMessage isEnabled() {
        int flags = activity.getWindow().getAttributes().flags;
        // Only the FLAG_KEEP_SCREEN_ON bit of the window's flags is tested.
        return new IsEnabledMessage((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        setUp(binding.getBinaryMessenger(), TOGGLE, args -> {
            // An empty argument list, or a first element that is not a ToggleMessage, throws here
            // and becomes an error reply.
            toggle((ToggleMessage) args.get(0));
            return null;
        });
        setUp(binding.getBinaryMessenger(), IS_ENABLED, args -> isEnabled());
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        BinaryMessengerHelper.setMessageHandlerSafely(binding.getBinaryMessenger(), TOGGLE, null, null);
        BinaryMessengerHelper.setMessageHandlerSafely(binding.getBinaryMessenger(), IS_ENABLED, null, null);
    }

    private void setUp(BinaryMessenger messenger, String channel, Function<List<?>, Object> call) {
        BinaryMessengerHelper.setMessageHandlerSafely(messenger, channel, (message, reply) -> {
            List<Object> wrapped;
            // Any Throwable, from decoding, casting or the call itself, is turned into an error
            // list, so every message gets exactly one reply.
            try {
                wrapped = PigeonErrors.wrapResult(call.apply((List<?>) codec.decodeMessage(message)));
            } catch (Throwable e) {
                wrapped = PigeonErrors.wrapError(e);
            }
            reply.reply(codec.encodeMessage(wrapped));
        }, null);
    }
}
