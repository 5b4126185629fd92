/*
 * Implements one stage of a result-transform chain that is bound weakly to a GoogleApiClient. A
 * stage gets its input through setResultListener(), which subscribes it to a source pending
 * result. It gets its consumer through at most one of then() or setResultCallback(). A successful
 * result either goes to the transformer, run on TransformExecutorHolder's executor via
 * PendingResultReleaseRunnable, or goes to the final callback. Failures may be mapped by the
 * transformer and are pushed into the next stage, so a failure travels down the chain. Most state
 * is guarded by a per-stage lock.
 */
package app.connection;

import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import api.result.PendingResult;
import api.result.Releasable;
import api.result.Result;
import api.result.ResultCallback;
import api.result.ResultCallbacks;
import api.result.ResultTransform;
import api.result.TransformablePendingResult;
import app.connection2.Preconditions;
import concurrency.KeyName;

public final class TransformedResultImpl<R extends Result>
    extends TransformablePendingResult<R> implements ResultCallback<R> {
  /**
   * The weak reference keeps a chain from holding the client alive. Every stage made by then()
   * shares this same reference, and once it is cleared, callbacks and stage registration stop.
   */
  public final WeakReference clientRef;
  /**
   * The handler is built on the client's looper, or on the main looper if the client is already
   * gone; PendingResultReleaseRunnable sends transform outcomes to it.
   */
  public final ResultHandler handler;
  @Nullable public ResultTransform transformer = null;
  @Nullable public TransformedResultImpl nextResult = null;
  /**
   * It is volatile because clearFinalCallback() writes it without taking the lock.
   */
  @Nullable public volatile ResultCallbacks finalCallback = null;
  @Nullable public PendingResult resultListener = null;

  /**
   * The lock guards transformer, nextResult, resultListener, failureStatus and notified, and
   * deliverIfReady() and hasPendingCallback() expect callers to hold it. Forwarding a failure
   * locks this stage and then the next, so locks are taken in chain order.
   */
  public final Object lock = new Object();

  @Nullable public Status failureStatus = null;
  /**
   * This flag makes addTransformStage() run at most once per stage.
   */
  public boolean notified = false;

  public TransformedResultImpl(WeakReference client) {
    Preconditions.checkNotNullValue(client, "GoogleApiClient reference must not be null");
    clientRef = client;
    GoogleApiClient googleApiClient = (GoogleApiClient) client.get();
    Looper looper = googleApiClient != null ? googleApiClient.getLooper() : Looper.getMainLooper();
    handler = new ResultHandler(this, looper);
  }

  /**
   * A failed result is forwarded as a status and released here. A successful result goes to the
   * executor when a transformer is set, and the runnable then owns its release. Otherwise it goes
   * to onSuccess only while a final callback and a live client exist, and with neither set the
   * success is dropped.
   */
  @Override
  public final void onResult(Result result) {
    synchronized (lock) {
      if (!result.getStatus().isSuccess()) {
        setFailureStatus(result.getStatus());
        releaseResult(result);
      } else if (transformer != null) {
        TransformExecutorHolder.getExecutor().submit(new PendingResultReleaseRunnable(this, result));
      } else {
        if (hasPendingCallback()) {
          Preconditions.checkNotNull(finalCallback).onSuccess(result);
        }
      }
    }
  }

  /**
   * For example, r.then(t) stores t, creates stage n on the same client reference and returns n. A
   * second then() or an andFinally() on r then fails the state check.
   */
  @Override
  @NonNull
  public final <S extends Result> TransformablePendingResult<S> then(
      @NonNull ResultTransform<? super R, ? extends S> transformer) {
    TransformedResultImpl next;
    synchronized (lock) {
      Preconditions.checkStateValue(this.transformer == null, "Cannot call then() twice.");
      Preconditions.checkStateValue(
          finalCallback == null, "Cannot call then() and andFinally() on the same TransformedResult.");
      this.transformer = transformer;
      next = new TransformedResultImpl(clientRef);
      nextResult = next;
      deliverIfReady();
    }
    return (TransformablePendingResult) next;
  }

  /**
   * This is the andFinally() end of a chain, and it is exclusive with then().
   */
  @Override
  public final void setResultCallback(@NonNull ResultCallbacks<? super R> callbacks) {
    synchronized (lock) {
      Preconditions.checkStateValue(finalCallback == null, "Cannot call andFinally() twice.");
      Preconditions.checkStateValue(transformer == null, "Cannot call then() and andFinally() on the same TransformedResult.");
      finalCallback = callbacks;
      deliverIfReady();
    }
  }

  public final void clearFinalCallback() {
    finalCallback = null;
  }

  /**
   * If a consumer is already attached, deliverIfReady() subscribes this stage to the listener at
   * once; otherwise subscription waits for then() or andFinally().
   */
  public final void setResultListener(PendingResult listener) {
    synchronized (lock) {
      resultListener = listener;
      deliverIfReady();
    }
  }

  /**
   * Delivery needs both a final callback and a live client, so a collected client silences it.
   */
  @KeyName("syncToken")
  public final boolean hasPendingCallback() {
    GoogleApiClient googleApiClient = (GoogleApiClient) clientRef.get();
    return (finalCallback == null || googleApiClient == null) ? false : true;
  }

  /**
   * The status is recorded before forwarding, so a consumer attached later still receives it
   * through deliverIfReady().
   */
  public final void setFailureStatus(Status failureStatus) {
    synchronized (lock) {
      this.failureStatus = failureStatus;
      deliverFailure(failureStatus);
    }
  }

  /**
   * With a transformer, transformFailure() maps the status, must return non-null, and the result
   * goes to the next stage, which may map it again. Without one, the status reaches the final
   * callback if the client is alive; otherwise it just stays recorded.
   */
  public final void deliverFailure(Status failureStatus) {
    synchronized (lock) {
      if (transformer != null) {
        Status transformedStatus =
                Preconditions.checkNotNullValue(
                    transformer.transformFailure(failureStatus), "onFailure must not return null");
        Preconditions.checkNotNull(nextResult).setFailureStatus(transformedStatus);
      } else if (hasPendingCallback()) {
        Preconditions.checkNotNull(finalCallback).onFailure(failureStatus);
      }
    }
  }

  /**
   * Nothing happens until a transformer or a final callback exists. A recorded failure is
   * delivered and returns early, skipping subscription to the source result.
   */
  @KeyName("syncToken")
  public final void deliverIfReady() {
    if (transformer == null) {
      if (finalCallback == null) {
        return;
      }
    }
    GoogleApiClient googleApiClient = (GoogleApiClient) clientRef.get();
    if (!notified && transformer != null && googleApiClient != null) {
      googleApiClient.addTransformStage(this);
      notified = true;
    }
    Status status = failureStatus;
    if (status != null) {
      deliverFailure(status);
      return;
    }
    PendingResult pendingResult = resultListener;
    if (pendingResult != null) {
      pendingResult.setResultCallback(this);
    }
  }

  /**
   * The stage argument is not used; this only releases the result.
   */
  public static void finishResult(TransformedResultImpl apiClient,
      Result result) {
    releaseResult(result);
  }

  public static ResultTransform getTransformer(
      TransformedResultImpl result) {
    return result.transformer;
  }

  public static TransformedResultImpl getNextResult(
      TransformedResultImpl result) {
    return result.nextResult;
  }

  public static ResultHandler getHandler(TransformedResultImpl result) {
    return result.handler;
  }

  public static Object getLock(TransformedResultImpl result) {
    return result.lock;
  }

  public static WeakReference getClientRef(
      TransformedResultImpl result) {
    return result.clientRef;
  }

  public static void failWith(TransformedResultImpl result,
      Status status) {
    result.setFailureStatus(status);
  }

  /**
   * Only Releasable results are released. A RuntimeException from release() is logged and
   * swallowed so that cleanup paths, such as PendingResultReleaseRunnable's finally block, carry
   * on.
   */
  public static final void releaseResult(Result result) {
    if (result instanceof Releasable) {
      try {
        ((Releasable) result).release();
      } catch (RuntimeException e) {
        String valueOf = String.valueOf(result);
        // The extra 18 is the length of the "Unable to release " prefix, so the builder fits the
        // prefix plus the value without growing.
        StringBuilder sb = new StringBuilder(valueOf.length() + 18);
        sb.append("Unable to release ");
        sb.append(valueOf);
        Log.w("TransformedResultImpl", sb.toString(), e);
      }
    }
  }
}
