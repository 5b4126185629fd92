/*
 * Builds one shared executor that runs submitted tasks one at a time on a single named thread and
 * queues the rest without a bound.
 */
package app.connection2;

import app.concurrent.NamedThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CallbackExecutors {
    public static final ExecutorService EXECUTOR;

    static {
        // Calls ServiceConnectionManager.initialize() during this class's one-time static setup,
        // before the executor is built.
        ServiceConnectionManager.initialize();
        NamedThreadFactory threadFactory = new NamedThreadFactory("CallbackExecutor");
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
        // The lone thread exits after 60 seconds idle, and a new one starts for the next task.
        executor.allowCoreThreadTimeOut(true);
        EXECUTOR = Executors.unconfigurableExecutorService(executor);
    }
}
