/*
 * Mutable container for one result, stored as Result and cast back to T on read; the no-argument
 * constructor leaves it null until setResult.
 */
package api.result;

import androidx.annotation.NonNull;

public class ResultHolder<T extends Result> {
    public Result result;

    public ResultHolder() {
        result = null;
    }

    public ResultHolder(@NonNull T result) {
        this.result = result;
    }

    @NonNull
    public T getResult() {
        return (T) this.result;
    }

    public void setResult(@NonNull T result) {
        this.result = result;
    }
}
