/*
 * Pairs an ApiKey owner with a completion source created for each holder, so whoever finishes the
 * work can complete the task tied to that key.
 */
package app.connection;

public final class ResultHolder {
    public final ApiKey owner;
    public final app.tasks.TaskCompletionSource taskSource = new app.tasks.TaskCompletionSource<>();

    public ResultHolder(ApiKey owner) {
        this.owner = owner;
    }

    public final ApiKey getOwner() {
        return owner;
    }

    public final app.tasks.TaskCompletionSource getTaskSource() {
        return taskSource;
    }
}
