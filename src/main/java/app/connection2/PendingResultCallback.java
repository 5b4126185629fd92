package app.connection2;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

import api.result.PendingResult;
import app.tasks.TaskCompletionSource;

public final class PendingResultCallback implements PendingResult.StatusListener {
    public final PendingResult client;
    public final TaskCompletionSource resultHolder;
    public final PendingResults.ResultTransform resultMapper;
    public final StatusCallback callback;

    public PendingResultCallback(PendingResult pendingResult, TaskCompletionSource taskCompletionSource, PendingResults.ResultTransform resultTransform, StatusCallback statusCallback) {
        this.client = pendingResult;
        this.resultHolder = taskCompletionSource;
        this.resultMapper = resultTransform;
        this.callback = statusCallback;
    }

    @Override
    public final void onStatus(Status status) {
        // When status.isSuccess() is true, the result is fetched with a zero timeout. This relies on
        // the result already being available once this status arrives. Otherwise the task fails
        // with an exception built from the status.
        if (status.isSuccess()) {
            this.resultHolder.setResult(this.resultMapper.apply(this.client.await(0L, TimeUnit.MILLISECONDS)));
        } else {
            this.resultHolder.setException(ApiExceptionFactory.toApiException(status));
        }
    }
}
