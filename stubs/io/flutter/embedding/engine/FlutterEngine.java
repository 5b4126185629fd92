/*
 * Both messengers share the same two handler maps, crossed, so each side registers in one map and
 * sends into the other's.
 */
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Flutter engine, a host that no registry serves here: it runs no Dart. It holds the
 * messenger between the platform side, which its plugins get, and the Dart side, which a run plays
 * through getDartMessenger(); messages are delivered at once on the sender's thread. It attaches
 * plugins, detaches them when destroyed, and finds the Dart side's assets under flutter_assets/ in
 * the app's assets (a package's under flutter_assets/packages/NAME/).
 */
public class FlutterEngine {
    private final Map<String, BinaryMessenger.BinaryMessageHandler> platformHandlers = new HashMap<>();
    private final Map<String, BinaryMessenger.BinaryMessageHandler> dartHandlers = new HashMap<>();
    private final BinaryMessenger binaryMessenger = new Side(platformHandlers, dartHandlers);
    private final BinaryMessenger dartMessenger = new Side(dartHandlers, platformHandlers);
    private final List<FlutterPlugin> plugins = new ArrayList<>();
    private final FlutterPlugin.FlutterAssets flutterAssets = new FlutterPlugin.FlutterAssets() {
        @Override
        public String getAssetFilePathBySubpath(String assetSubpath) {
            return new File("flutter_assets", assetSubpath).getPath();
        }

        @Override
        public String getAssetFilePathBySubpath(String assetSubpath, String packageName) {
            return getAssetFilePathBySubpath(new File("packages/" + packageName, assetSubpath).getPath());
        }
    };
    private final FlutterPlugin.FlutterPluginBinding binding;

    public FlutterEngine(Context context) {
        binding = new FlutterPlugin.FlutterPluginBinding(context.getApplicationContext(), binaryMessenger, flutterAssets);
    }

    /** The platform side's messenger, the one plugins get. */
    public BinaryMessenger getBinaryMessenger() {
        return binaryMessenger;
    }

    /** The Dart side's messenger: what it sends reaches the platform side's handlers, and back. */
    public BinaryMessenger getDartMessenger() {
        return dartMessenger;
    }

    public FlutterPlugin.FlutterAssets getFlutterAssets() {
        return flutterAssets;
    }

    public void addPlugin(FlutterPlugin plugin) {
        plugins.add(plugin);
        plugin.onAttachedToEngine(binding);
    }

    /** Detaches every plugin. */
    public void destroy() {
        for (FlutterPlugin plugin : plugins) {
            plugin.onDetachedFromEngine(binding);
        }
        plugins.clear();
    }

    /** One side: it registers its own handlers and sends to the other side's. */
    private static final class Side implements BinaryMessenger {
        private final Map<String, BinaryMessageHandler> own;
        private final Map<String, BinaryMessageHandler> other;

        Side(Map<String, BinaryMessageHandler> own, Map<String, BinaryMessageHandler> other) {
            this.own = own;
            this.other = other;
        }

        @Override
        public void send(String channel, ByteBuffer message) {
            send(channel, message, null);
        }

        @Override
        public void send(String channel, ByteBuffer message, BinaryReply callback) {
            BinaryReply reply = callback != null ? callback : ignored -> { };
            BinaryMessageHandler handler = other.get(channel);
            if (handler == null) {
                reply.reply(null);
            } else {
                handler.onMessage(message, reply);
            }
        }

        @Override
        public void setMessageHandler(String channel, BinaryMessageHandler handler) {
            if (handler == null) {
                own.remove(channel);
            } else {
                own.put(channel, handler);
            }
        }

        @Override
        public TaskQueue makeBackgroundTaskQueue(TaskQueueOptions options) {
            // The returned queue is empty, and handlers registered with it still run on the
            // sender's thread, unlike Flutter, where a background task queue runs them off the
            // platform thread.
            return new TaskQueue() { };
        }
    }
}
