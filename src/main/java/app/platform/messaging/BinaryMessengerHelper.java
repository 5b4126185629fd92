/*
 * Static wrappers around a Flutter BinaryMessenger. Only createTaskQueue, and
 * setMessageHandlerSafely with a null task queue, reach the messenger. The two buffering calls,
 * makeBackgroundTaskQueue, and a handler registration that supplies a task queue each throw
 * UnsupportedOperationException.
 */
package app.platform.messaging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import io.flutter.plugin.common.BinaryMessenger;

public final class BinaryMessengerHelper {
    /** Buffering control is not supported; always throws */
    public static void enableBufferingIncomingMessages(BinaryMessenger messenger) {
        throw new UnsupportedOperationException(
                "enableBufferingIncomingMessages not implemented.");
    }

    /**
     * Throws on every call, the same way as the enable method above.
     */
    public static void disableBufferingIncomingMessages(BinaryMessenger messenger) {
        throw new UnsupportedOperationException(
                "disableBufferingIncomingMessages not implemented.");
    }

    /** Delegates to messenger.makeBackgroundTaskQueue with default options */
    @UiThread
    public static BinaryMessenger.TaskQueue createTaskQueue(BinaryMessenger messenger) {
        // Passes a freshly constructed options object, so the queue gets whatever defaults
        // TaskQueueOptions has.
        return messenger.makeBackgroundTaskQueue(new BinaryMessenger.TaskQueueOptions());
    }

    /** Task queue creation with options is not supported; always throws */
    @UiThread
    public static BinaryMessenger.TaskQueue makeBackgroundTaskQueue(BinaryMessenger messenger, BinaryMessenger.TaskQueueOptions options) {
        throw new UnsupportedOperationException(
                "makeBackgroundTaskQueue not implemented.");
    }

    /** Sets a message handler; throws if a task queue is provided */
    @UiThread
    public static void setMessageHandlerSafely(
            BinaryMessenger messenger,
            @NonNull String channel,
            @Nullable BinaryMessenger.BinaryMessageHandler handler,
            @Nullable BinaryMessenger.TaskQueue taskQueue) {
        // The check runs before registration, so a call with a task queue leaves the channel's
        // current handler untouched.
        if (taskQueue != null) {
            throw new UnsupportedOperationException(
                    "setMessageHandler called with nonnull taskQueue is not supported.");
        }
        // A null handler is forwarded as is; its effect on the channel is decided by the
        // messenger.
        messenger.setMessageHandler(channel, handler);
    }
}
