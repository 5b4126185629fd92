/*
 * Process-wide executor built once at class initialization, with a NamedThreadFactory labelled
 * GAC_Executor; getExecutor returns that same instance to every caller.
 */
package app.connection;

import java.util.concurrent.ExecutorService;

import app.concurrent.NamedThreadFactory;

public final class ExecutorHolder {
    public static final ExecutorService executor = ExecutorFactory.getInstance()
            .newFixedThreadPool(2, new NamedThreadFactory("GAC_Executor"), 2);

    public static ExecutorService getExecutor() {
        return executor;
    }
}
