/*
 * Connects a Flutter method channel to one configuration map shared by the whole process. Each
 * engine attachment creates a channel and an AudioSessionManager and adds the instance to a static
 * list, and detaching undoes all three. setConfiguration stores the map in a static field,
 * replies, and then broadcasts onConfigurationChanged to every listed instance, including the
 * caller. getConfiguration returns the stored map, which stays null until the first set.
 */
package audio.session.plugin;

import androidx.annotation.NonNull;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodChannel.MethodCallHandler;
import io.flutter.plugin.common.MethodChannel.Result;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class AudioSessionPlugin implements FlutterPlugin, MethodCallHandler {
  public MethodChannel channel;
  public AudioSessionManager manager;
  public static Map<?, ?> configuration;
  public static List<AudioSessionPlugin> instances = new ArrayList<>();

  public final void broadcast(String method, Object... arguments) {
    for (AudioSessionPlugin instance : instances) {
      // A new list is built for each instance from the varargs, so every listener receives the
      // same values as a list, such as a one-element list holding the map.
      List<Object> wrappedArguments = new ArrayList<>(Arrays.asList(arguments));
      instance.channel.invokeMethod(method, wrappedArguments);
    }
  }

  @Override
  public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
    final BinaryMessenger messenger = binding.getBinaryMessenger();
    channel = new MethodChannel(messenger, "com.ryanheise.audio_session");
    channel.setMethodCallHandler(this);
    manager = new AudioSessionManager(binding.getApplicationContext(), messenger);
    instances.add(this);
  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
    channel.setMethodCallHandler(null);
    channel = null;
    manager.dispose();
    manager = null;
    instances.remove(this);
  }

  @Override
  public void onMethodCall(@NonNull MethodCall call, @NonNull Result result) {
    // The arguments must arrive as a list: setConfiguration reads element zero, so an empty list
    // throws before any reply.
    final List<?> args = (List<?>) call.arguments;
    switch (call.method) {
      case "setConfiguration":
        configuration = (Map<?, ?>) args.get(0);
        // The reply goes out before the broadcast, so the caller is answered even though it is
        // notified as well.
        result.success(null);
        broadcast("onConfigurationChanged", configuration);
        break;
      case "getConfiguration":
        result.success(configuration);
        break;
      default:
        result.notImplemented();
        break;
    }
  }
}
