package app.connection;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Makes the executors that the clients run their work on; one shared instance. The priority
 * argument is passed on by the callers and not used here.
 */
public final class ExecutorFactory {
    private static final ExecutorFactory INSTANCE = new ExecutorFactory();

    /** The shared instance. */
    public static ExecutorFactory OooO00o() {
        return INSTANCE;
    }

    /** An executor with a fixed number of threads from the factory. */
    public ExecutorService OooO0O0(int threads, ThreadFactory threadFactory, int priority) {
        return Executors.unconfigurableExecutorService(Executors.newFixedThreadPool(threads, threadFactory));
    }

    /** An executor with one thread from the factory. */
    public ExecutorService OooO0OO(ThreadFactory threadFactory, int priority) {
        return OooO0O0(1, threadFactory, priority);
    }
}
