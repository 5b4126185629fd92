/*
 * Process-wide single-thread executor built at class initialization, with a NamedThreadFactory
 * labelled GAC_Transform; getExecutor always returns that same instance.
 */
package app.connection;

import java.util.concurrent.ExecutorService;

import app.concurrent.NamedThreadFactory;

public final class TransformExecutorHolder {
    public static final ExecutorService executor = ExecutorFactory.getInstance()
            .newSingleThreadExecutor(new NamedThreadFactory("GAC_Transform"), 1);

    public static ExecutorService getExecutor() {
        return executor;
    }
}
