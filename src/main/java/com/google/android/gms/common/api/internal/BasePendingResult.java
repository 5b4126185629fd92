/*
 * Holds a result that is delivered once, to whoever waits on it. setResult, or a failure from
 * cancel, a timeout or an interruption, goes through deliver under lock. deliver stores the
 * result, opens the latch, posts any ResultCallback to CallbackHandler's looper and calls the
 * status listeners. A releasable result is released if nobody takes it; consume marks the result
 * as handed out by dropping the finalizer, and from then on the reader owns its release.
 */
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import api.result.PendingResult;
import api.result.Releasable;
import api.result.Result;
import api.result.ResultCallback;
import api.result.StatusCodes;
import api.result.TransformablePendingResult;
import api.result.ResultTransform;
import app.connection.ResultFinalizer;
import app.connection.TransformedResultImpl;

/**
 * A pending result that is set once (setResult), or failed through the subclass's failed result
 * (createFailedResult) by cancel, a timeout or a forced failure. await blocks on a latch; a ResultCallback
 * gets the result on the looper of the client (or the given looper); status listeners get its
 * status on the thread that sets it.
 */
public abstract class BasePendingResult<R extends Result> extends PendingResult<R> {
    /** True on a thread while it runs a ResultTransform. */
    public static final ThreadLocal<Boolean> TRANSFORM_RUNNING = new ThreadLocal<>();

    /**
     * Guards result, status, callback, canceled, forcedFailure and finalizer; deliver runs only
     * while it is held.
     */
    public final Object lock = new Object();
    /**
     * Counted down once in deliver; a count of zero is what isReady checks.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    public final ArrayList<StatusListener> statusListeners = new ArrayList<>();
    public final CallbackHandler<R> handler;
    public final WeakReference<GoogleApiClient> clientRef;
    public ResultCallback<? super R> callback;
    public R result;
    public Status status;
    public boolean canceled;
    public boolean forcedFailure;
    /** Releases a releasable result once this pending result is collected unread. */
    public ResultFinalizer finalizer;
    /** Set by the registry that tracks this result while its client is connected. */
    public Object connectionLostListener;

    @Deprecated
    public BasePendingResult(Looper looper) {
        handler = new CallbackHandler<>(looper);
        clientRef = new WeakReference<>(null);
    }

    public BasePendingResult(GoogleApiClient client) {
        // Without a client, callbacks run on the main looper.
        handler = new CallbackHandler<>(client != null ? client.getLooper() : Looper.getMainLooper());
        clientRef = new WeakReference<>(client);
    }

    /** The result that stands for a failure with this status. */
    public abstract R createFailedResult(Status status);

    /** True once a result is set. */
    public final boolean isReady() {
        return latch.getCount() == 0;
    }

    /** Sets the result; one that arrives after a cancel or a forced failure is released. */
    public final void setResult(R result) {
        synchronized (lock) {
            // A late result after a cancel or a forced failure is released, not stored, so the
            // failed result already delivered stays in place.
            if (forcedFailure || canceled) {
                releaseResult(result);
                return;
            }
            // A second setResult from a normal producer throws instead of replacing the first
            // result.
            if (isReady()) {
                throw new IllegalStateException("Results have already been set");
            }
            deliver(result);
        }
    }

    /** Fails the result with the status unless it is already set. */
    public final void forceFailureUnlessReady(Status status) {
        synchronized (lock) {
            if (!isReady()) {
                // forcedFailure is set only after this setResult, so the failure itself goes
                // through; later results from the real call are then released by setResult.
                setResult(createFailedResult(status));
                forcedFailure = true;
            }
        }
    }

    private void deliver(R result) {
        this.result = result;
        this.status = result.getStatus();
        if (result instanceof Releasable) {
            // The finalizer exists only until consume hands the result out.
            finalizer = new ResultFinalizer(this, null);
        }
        latch.countDown();
        // A pending callback timeout is dropped once a result exists.
        handler.removeMessages(CallbackHandler.TIMEOUT);
        // When the result is canceled, the callback is skipped, but the status listeners still
        // hear the CANCELED status.
        if (!canceled && callback != null) {
            handler.deliver(callback, consume());
        }
        callback = null;
        for (StatusListener listener : statusListeners) {
            listener.onStatus(status);
        }
        statusListeners.clear();
    }

    @Override
    public final R await() {
        try {
            latch.await();
        } catch (InterruptedException e) {
            // An interrupted wait fails the result with INTERRUPTED unless it was already set, so
            // consume then returns a result.
            forceFailureUnlessReady(new Status(StatusCodes.INTERRUPTED));
        }
        return consume();
    }

    @Override
    public final R await(long time, TimeUnit unit) {
        try {
            // A time of 0 or less skips waiting, so a result that is not ready then throws
            // IllegalStateException instead of timing out; for example, await(0, SECONDS) before
            // setResult throws.
            if (time > 0 && !latch.await(time, unit)) {
                forceFailureUnlessReady(new Status(StatusCodes.TIMEOUT));
            }
        } catch (InterruptedException e) {
            forceFailureUnlessReady(new Status(StatusCodes.INTERRUPTED));
        }
        if (!isReady()) {
            throw new IllegalStateException("Result is not ready.");
        }
        return consume();
    }

    /** Hands the result out: from then on its reader releases it. */
    private R consume() {
        synchronized (lock) {
            // Once the finalizer is dropped, this result is no longer released automatically.
            finalizer = null;
            return result;
        }
    }

    @Override
    public void cancel() {
        synchronized (lock) {
            if (canceled) {
                return;
            }
            canceled = true;
            // A result already set but not yet handed out (its finalizer still present) is
            // released; one already read is left to its reader.
            if (isReady()) {
                if (finalizer != null) {
                    releaseResult(consume());
                }
                callback = null;
            } else {
                // If no result is set yet, a CANCELED failed result is delivered; because canceled
                // is already true, no callback receives it.
                deliver(createFailedResult(new Status(StatusCodes.CANCELED)));
            }
        }
    }

    @Override
    public final boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public final void setResultCallback(ResultCallback<? super R> callback) {
        synchronized (lock) {
            // A null callback, or any callback after cancel, clears the stored one. A ready result
            // is posted at once; otherwise the callback waits for deliver.
            if (callback == null || canceled) {
                this.callback = null;
            } else if (isReady()) {
                handler.deliver(callback, consume());
            } else {
                this.callback = callback;
            }
        }
    }

    @Override
    public final void setResultCallbackWithTimeout(ResultCallback<? super R> callback, long time, TimeUnit unit) {
        synchronized (lock) {
            setResultCallback(callback);
            // The timeout is scheduled only when the callback was stored, that is, when the result
            // is neither ready nor canceled; for example, a 5 second timeout posts TIMEOUT to fire
            // after 5000 ms.
            if (this.callback != null) {
                handler.sendMessageDelayed(handler.obtainMessage(CallbackHandler.TIMEOUT, this), unit.toMillis(time));
            }
        }
    }

    @Override
    public final void setStatusListener(StatusListener listener) {
        synchronized (lock) {
            if (isReady()) {
                // A ready result notifies the listener at once, on the calling thread.
                listener.onStatus(status);
            } else {
                statusListeners.add(listener);
            }
        }
    }

    @Override
    public <S extends Result> TransformablePendingResult<S> then(ResultTransform<? super R, ? extends S> transform) {
        TransformedResultImpl<R> stage = new TransformedResultImpl<>(clientRef);
        TransformablePendingResult<S> next = stage.then(transform);
        // The returned result belongs to the stage's next step, not to this pending result.
        stage.setResultListener(this);
        return next;
    }

    /** Keeps the registry's listener while the result is tracked; null detaches it. */
    public final void setConnectionLostListener(Object listener) {
        connectionLostListener = listener;
    }

    /** Cancels the result for a registry that drops it; true when it is canceled. */
    public final boolean cancelForRegistry() {
        cancel();
        return isCanceled();
    }

    /** The result held by a pending result. */
    public static Result resultOf(BasePendingResult<?> pendingResult) {
        return pendingResult.result;
    }

    /** Releases a result that holds resources; a failure to release is logged. */
    public static void releaseResult(Result result) {
        // Only Releasable results are released; a RuntimeException from release is logged and
        // swallowed so that delivery or cancel can continue.
        if (result instanceof Releasable) {
            try {
                ((Releasable) result).release();
            } catch (RuntimeException e) {
                Log.w("BasePendingResult", "Unable to release " + result, e);
            }
        }
    }

    /** Runs result callbacks, and the timeouts of setResultCallbackWithTimeout, on its looper. */
    public static final class CallbackHandler<R extends Result> extends Handler {
        public static final int DELIVER = 1;
        public static final int TIMEOUT = 2;

        public CallbackHandler(Looper looper) {
            super(looper);
        }

        public void deliver(ResultCallback<? super R> callback, R result) {
            sendMessage(obtainMessage(DELIVER, new Pair<>(callback, result)));
        }

        @Override
        public void handleMessage(Message message) {
            if (message.what == DELIVER) {
                // DELIVER carries a callback and result pair; if the callback throws, the result
                // is released before the exception propagates on the looper.
                Pair<ResultCallback<? super R>, R> pair = (Pair<ResultCallback<? super R>, R>) message.obj;
                try {
                    pair.first.onResult(pair.second);
                } catch (RuntimeException e) {
                    releaseResult(pair.second);
                    throw e;
                }
            } else if (message.what == TIMEOUT) {
                ((BasePendingResult<?>) message.obj).forceFailureUnlessReady(new Status(StatusCodes.TIMEOUT));
            }
        }
    }
}
