/*
 * Builds threads through the JVM's default thread factory and renames each one from a shared
 * counter, so they read PlayBillingLibrary-1, PlayBillingLibrary-2 and so on.
 */
package billing.internal;

import com.android.billingclient.api.BillingClient;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory {

    public final ThreadFactory imp;

    /**
     * Starts at 1, and getAndIncrement gives each concurrent newThread call its own number.
     */
    public final AtomicInteger number = new AtomicInteger(1);

    public BillingThreadFactory(BillingClient client) {
        this.imp = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        AtomicInteger value = this.number;
        Thread thread = this.imp.newThread(runnable);
        thread.setName("PlayBillingLibrary-" + value.getAndIncrement());
        return thread;
    }
}
