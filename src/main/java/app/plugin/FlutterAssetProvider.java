/*
 * Implements PluginHandler by supplying a context, a job and a loader that turns an asset URI into
 * an AssetFileDescriptor. Method calls, the coroutine context and teardown are handed to
 * PluginHandler.DefaultImpls with this instance, so those defaults work against the members held
 * here. The loader builds the asset path through FlutterAssets and opens it from the application's
 * AssetManager. Any failure is rethrown unchanged to the caller of the loader.
 */
package app.plugin;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.jetbrains.annotations.NotNull;

public final class FlutterAssetProvider implements PluginHandler {
    @NotNull
    public final FlutterPlugin.FlutterAssets flutterAssets;
    @NotNull
    public final Context context;
    @NotNull
    public final Function1<String, AssetFileDescriptor> assetLoader;
    @NotNull
    public final Job coroutineScope;

    public FlutterAssetProvider(@NotNull FlutterPlugin.FlutterAssets flutterAssets, @NotNull Context context) {
        this.flutterAssets = flutterAssets;
        this.context = context;
        // Opens an asset by URI; a non-blank "package" query parameter selects the package's assets.
        this.assetLoader = (assetUri) -> {
            try {
                Uri uri = Uri.parse(assetUri);
                String packageName = uri.getQueryParameter("package");
                String assetPath;
                if (packageName != null && !StringsKt.isBlank(packageName)) {
                    String path = uri.getPath();
                    // For "a/b.png?package=foo", the path "a/b.png" is looked up among package
                    // foo's assets. A URI with no path falls back to an empty subpath.
                    assetPath = flutterAssets.getAssetFilePathBySubpath(path != null ? path : "", packageName);
                } else {
                    String path = uri.getPath();
                    assetPath = flutterAssets.getAssetFilePathBySubpath(path != null ? path : "");
                }
                // openFd throws if the asset is missing or cannot be opened as a descriptor, and
                // that exception reaches the catch below.
                return context.getAssets().openFd(assetPath);
            } catch (Throwable thrown) {
                // sneakyThrow never returns; the throw keyword only satisfies the compiler, which
                // needs the lambda to end without a value.
                throw sneakyThrow(thrown);
            }
        };
        // The job is created with no parent, so it is not cancelled by any outer scope.
        this.coroutineScope = JobKt.Job(null);
    }

    @Override
    @NotNull
    public CoroutineContext getCoroutineContext() {
        return PluginHandler.DefaultImpls.getCoroutineContext(this);
    }

    @Override
    @NotNull
    public Function1<String, AssetFileDescriptor> getAssetLoader() {
        return assetLoader;
    }

    @Override
    @NotNull
    public Job getJob() {
        return coroutineScope;
    }

    @Override
    public void handleMethodCall(@NotNull MethodCall call, @NotNull MethodChannel.Result result) {
        PluginHandler.DefaultImpls.handleMethodCall(this, call, result);
    }

    @Override
    @NotNull
    public Context getContext() {
        return context;
    }

    @Override
    public void onDestroy() {
        PluginHandler.DefaultImpls.onDestroy(this);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is, even
        // when it is a checked exception.
        throw (T) thrown;
    }
}
