/*
 * Boots the app. onCreate builds the FlutterEngine, adds the audio-session and keep-awake plugins,
 * wires the asset MethodChannel to FlutterAssetProvider and requests storage permission. onDestroy
 * tears these down.
 */
package app.base;

import android.app.Activity;
import android.os.Bundle;

import app.plugin.FlutterAssetProvider;
import app.plugin.PermissionRequester;

import audio.session.plugin.AudioSessionPlugin;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import unnamed.KeepAwakePlugin;

/**
 * The program's start: creates the Flutter engine stand-in, attaches the plugins to it (the asset
 * provider on ASSET_CHANNEL), asks for storage permission, and detaches them all when destroyed.
 */
public class MainActivity extends Activity {
    public static final String ASSET_CHANNEL = "app.plugin/assets";

    public FlutterEngine engine;
    public FlutterAssetProvider assetProvider;
    private MethodChannel assetChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The engine comes first because the asset provider and the channel take its assets and
        // its binary messenger.
        engine = new FlutterEngine(this);
        engine.addPlugin(new AudioSessionPlugin());
        engine.addPlugin(new KeepAwakePlugin(this));
        assetProvider = new FlutterAssetProvider(engine.getFlutterAssets(), this);
        assetChannel = new MethodChannel(engine.getBinaryMessenger(), ASSET_CHANNEL);
        // Calls on ASSET_CHANNEL go to the provider's handleMethodCall.
        assetChannel.setMethodCallHandler(assetProvider::handleMethodCall);
        new PermissionRequester(this).requestStoragePermission();
    }

    @Override
    protected void onDestroy() {
        // The handler is cleared before the provider and the engine go away, so no late call
        // reaches a destroyed provider.
        assetChannel.setMethodCallHandler(null);
        assetProvider.onDestroy();
        engine.destroy();
        super.onDestroy();
    }
}
