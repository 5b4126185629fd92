/*
 * Turns messages on the given looper into calls on the held GoogleApiClientImpl. The call is
 * chosen by msg.what alone, and no other field of the message is read.
 */
package app.connection;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.internal.GoogleApiClientImpl;

import app.handler.MainHandler;

/** Dispatches message ids 1 and 2 to the {@link GoogleApiClientImpl}. */
public final class MainLooperHandler extends MainHandler {
    public final GoogleApiClientImpl manager;

    public MainLooperHandler(
            GoogleApiClientImpl manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                GoogleApiClientImpl.reconnectAfterServiceLoss(manager);
                return;
            case 2:
                GoogleApiClientImpl.reconnectIfResuming(manager);
                return;
            default:
                // An unknown id is only logged as a warning, so a stray message is dropped and
                // does not raise an exception.
                Log.w("GoogleApiClientImpl", "Unknown message id: " + msg.what);
                return;
        }
    }
}
