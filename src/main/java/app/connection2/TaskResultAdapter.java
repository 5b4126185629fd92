/*
 * Transform that stores each Result into the wrapped ResultHolder and returns that same holder
 * instead of the Result.
 */
package app.connection2;

import api.result.Result;
import api.result.ResultHolder;

public final class TaskResultAdapter implements PendingResults.ResultTransform {
    public final ResultHolder delegate;

    public TaskResultAdapter(ResultHolder resultHolder) {
        this.delegate = resultHolder;
    }

    @Override
    public final Object apply(Result result) {
        this.delegate.setResult(result);
        return this.delegate;
    }
}
