/*
 * Delivers, on the stage's looper, the outcome of a transform that ran on a worker thread. Message
 * 1 rethrows the worker's exception, message 0 passes the PendingResult to the owner's next stage,
 * and any other code is only logged. The owner's lock is held while the next stage is failed or
 * given its listener.
 */
package app.connection;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.Status;

import api.result.PendingResult;
import api.result.StatusCodes;
import app.connection2.Preconditions;

/**
 * Takes what a transform stage's ResultTransform gave back on the transform thread to the stage's
 * looper: message 0 carries the transformed PendingResult, which the next stage then listens to (a
 * null one or a FailedPendingResult fails the next stage); message 1 carries the transform's
 * RuntimeException, which is thrown on the looper.
 */
public final class ResultHandler extends Handler {
    /**
     * The stage whose transform produced the message; its lock and next stage are read on every
     * delivery.
     */
    public final TransformedResultImpl owner;

    public ResultHandler(TransformedResultImpl owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            RuntimeException e = (RuntimeException) message.obj;
            Log.e("TransformedResultImpl", "Runtime exception on the transformation worker thread: " + e.getMessage());
            // Thrown out of handleMessage, so the worker's exception ends up on the looper thread
            // instead of being handled here.
            throw e;
        }
        if (message.what != 0) {
            Log.e("TransformedResultImpl", "TransformationResultHandler received unknown message type: " + message.what);
            return;
        }
        PendingResult pendingResult = (PendingResult) message.obj;
        synchronized (TransformedResultImpl.getLock(owner)) {
            // A message 0 for an owner that has no next stage fails at checkNotNull, with the lock
            // held.
            TransformedResultImpl next = Preconditions.checkNotNull(TransformedResultImpl.getNextResult(owner));
            if (pendingResult == null) {
                TransformedResultImpl.failWith(next, new Status(StatusCodes.ERROR, "Transform returned null"));
            } else if (pendingResult instanceof FailedPendingResult) {
                TransformedResultImpl.failWith(next, ((FailedPendingResult) pendingResult).getStatus());
            } else {
                next.setResultListener(pendingResult);
            }
        }
    }
}
