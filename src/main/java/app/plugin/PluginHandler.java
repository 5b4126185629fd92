/*
 * A contract for handlers that answer channel calls by loading assets. An implementation supplies
 * the loader, job and context, and forwards its coroutine context, method calls and destroy to
 * DefaultImpls. Those shared bodies use the job as the coroutine context and cancel it on destroy,
 * so work started in that context stops together.
 */
package app.plugin;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import kotlin.jvm.functions.Function1;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

/**
 * A plugin's method handler that opens assets through its asset loader, in its own job; onDestroy
 * cancels the job. FlutterAssetProvider is one.
 */
public interface PluginHandler {
    String OPEN_ASSET = "openAsset";

    /** The coroutine context the handler works in. */
    CoroutineContext getCoroutineContext();

    Function1<String, AssetFileDescriptor> getAssetLoader();

    Job getJob();

    void handleMethodCall(MethodCall call, MethodChannel.Result result);

    Context getContext();

    void onDestroy();

    /**
     * Implementations call these static methods, passing themselves as handler.
     */
    final class DefaultImpls {
        public static CoroutineContext getCoroutineContext(PluginHandler handler) {
            return handler.getJob();
        }

        /** OPEN_ASSET with an asset URI answers the asset's bytes; other methods are not implemented. */
        public static void handleMethodCall(PluginHandler handler, MethodCall call, MethodChannel.Result result) {
            if (!OPEN_ASSET.equals(call.method)) {
                result.notImplemented();
                return;
            }
            // Both resources close when the block ends, the stream first, even when reading fails.
            try (AssetFileDescriptor descriptor = handler.getAssetLoader().invoke((String) call.arguments);
                 InputStream in = descriptor.createInputStream()) {
                // readFully fills the whole array or throws EOFException, which the IOException
                // catch turns into an error result.
                byte[] bytes = new byte[(int) descriptor.getLength()];
                new DataInputStream(in).readFully(bytes);
                result.success(bytes);
            } catch (IOException e) {
                // The error code is the exception's simple class name, for example
                // FileNotFoundException, and no details object is sent.
                result.error(e.getClass().getSimpleName(), e.getMessage(), null);
            }
        }

        public static void onDestroy(PluginHandler handler) {
            handler.getJob().cancel(null);
        }
    }
}
