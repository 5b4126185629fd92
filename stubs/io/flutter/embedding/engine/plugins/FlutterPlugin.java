package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;

/** Stand-in for the Flutter engine's plugin interface; FlutterEngine attaches and detaches plugins. */
public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /** What an engine hands its plugins. */
    class FlutterPluginBinding {
        private final Context applicationContext;
        private final BinaryMessenger binaryMessenger;
        private final FlutterAssets flutterAssets;

        /**
         * Takes only a context, a messenger and assets, unlike Flutter's binding, which also
         * carries the engine, the texture registry and the platform view registry.
         */
        public FlutterPluginBinding(Context applicationContext, BinaryMessenger binaryMessenger, FlutterAssets flutterAssets) {
            this.applicationContext = applicationContext;
            this.binaryMessenger = binaryMessenger;
            this.flutterAssets = flutterAssets;
        }

        public Context getApplicationContext() {
            return applicationContext;
        }

        public BinaryMessenger getBinaryMessenger() {
            return binaryMessenger;
        }

        public FlutterAssets getFlutterAssets() {
            return flutterAssets;
        }
    }

    /** Paths of the Dart side's assets inside the app's assets. */
    interface FlutterAssets {
        String getAssetFilePathBySubpath(String assetSubpath);

        String getAssetFilePathBySubpath(String assetSubpath, String packageName);
    }
}
