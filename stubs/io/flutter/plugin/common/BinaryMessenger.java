package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Stand-in for the Flutter engine's messenger: one side of the engine sends a message on a named
 * channel to the handler the other side registered for it, and the reply comes back. See
 * io.flutter.embedding.engine.FlutterEngine.
 */
public interface BinaryMessenger {
    void send(String channel, ByteBuffer message);

    /** A channel without a handler answers with a null reply. */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    /** A null handler removes the channel's handler. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    TaskQueue makeBackgroundTaskQueue(TaskQueueOptions options);

    interface TaskQueue {
    }

    /**
     * Has no settings here, while Flutter's options can mark a queue as serial or not.
     */
    class TaskQueueOptions {
    }

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }
}
