package app.handler;

import android.os.Handler;
import android.os.Looper;

public class MainHandler extends Handler {

    /**
     * Looper of the main thread, whatever looper this handler runs on.
     */
    public final Looper mainLooper = Looper.getMainLooper();

    /**
     * Binds to the calling thread's looper; throws if that thread has none.
     */
    public MainHandler() {

    }

    public MainHandler(Looper mainLooper) {
        super(mainLooper);
    }

    public MainHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
