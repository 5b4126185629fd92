package app.location;

/**
 * Action run by {@link ListenerCompletionCallback}.
 */
public interface LocationAction {
    /** Executes the action. */
    void execute();
}
