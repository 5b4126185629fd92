/*
 * A singleton that builds fixed-size thread pools and wraps them with
 * unconfigurableExecutorService, so callers cannot cast them back to a ThreadPoolExecutor to
 * resize them.
 */
package app.connection;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Makes the executors that the clients run their work on; one shared instance. The priority
 * argument is passed on by the callers and not used here.
 */
public final class ExecutorFactory {
    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final ExecutorFactory INSTANCE = new ExecutorFactory();

    /** The shared instance. */
    public static ExecutorFactory getInstance() {
        return INSTANCE;
    }

    /** An executor with a fixed number of threads from the factory. */
    public ExecutorService newFixedThreadPool(int threads, ThreadFactory threadFactory, int priority) {
        // threadFactory makes threads as they are needed, up to threads of them; threads must be
        // at least 1, or newFixedThreadPool throws IllegalArgumentException.
        return Executors.unconfigurableExecutorService(Executors.newFixedThreadPool(threads, threadFactory));
    }

    /** An executor with one thread from the factory. */
    public ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, int priority) {
        // With one thread, tasks run one at a time in the order they were submitted.
        return newFixedThreadPool(1, threadFactory, priority);
    }
}
