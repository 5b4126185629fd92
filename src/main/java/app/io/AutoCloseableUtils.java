/*
 * Resource helpers built around close: fromCloseAction turns a function into an AutoCloseable,
 * closeSuppressing closes a possibly null resource, and useAndClose runs a block and then closes
 * the resource through closeSuppressing on both the success and the failure path. On failure, the
 * block's exception is passed along so that a close error is attached to it instead of replacing
 * it.
 */
package app.io;

import app.lang.AvailableSince;
import app.lang.InternalApi;
import kotlin.Unit;
import kotlin.ExceptionsKt;

import app.annotations.Inlined;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.InlineMarker;
import kotlin.jvm.internal.Intrinsics;

import app.nullability.MaybeNull;

public final class AutoCloseableUtils {
    @AvailableSince(version = "2.0")
    @Inlined
    public static final AutoCloseable fromCloseAction(final Function0<Unit> closeAction) {
        // A null action is rejected when the wrapper is built, not later when close is called.
        Intrinsics.checkNotNullParameter(closeAction, "closeAction");
        return new AutoCloseable() {
            @Override
            public final void close() {
                // Each close call runs the action again, because nothing records that it has
                // already run.
                closeAction.invoke();
            }
        };
    }
    
    @AvailableSince(version = "2.0")
    public static void noop() {
    }
    
    /**
     * Closes the resource; when {@code t} is given, a failure while closing is added to it as suppressed.
     */
    @InternalApi
    @AvailableSince(version = "1.2")
    public static final void closeSuppressing(@MaybeNull final AutoCloseable autoCloseable, @MaybeNull final Throwable t) throws Exception {
        if (autoCloseable != null) {
            if (t == null) {
                // With no earlier failure, an exception from close reaches the caller directly.
                autoCloseable.close();
            }
            else {
                try {
                    autoCloseable.close();
                }
                catch (final Throwable closeException) {
                    // The original failure stays the one that propagates, and the close failure is
                    // only attached to it as suppressed.
                    ExceptionsKt.addSuppressed(t, closeException);
                }
            }
        }
    }
    
    @AvailableSince(version = "1.2")
    @Inlined
    public static final <T extends AutoCloseable, R> R useAndClose(final T closeable, final Function1<? super T, ? extends R> block) throws Exception {
        Intrinsics.checkNotNullParameter(block, "block");
        Object result;
        try {
            result = block.invoke(closeable);
        }
        catch (final Throwable e) {
            try {
                throw e;
            }
            finally {
                InlineMarker.finallyStart(1);
                // Close runs in finally around the rethrow, so e still propagates and any close
                // failure is only suppressed into it.
                closeSuppressing(closeable, e);
                InlineMarker.finallyEnd(1);
            }
        }
        InlineMarker.finallyStart(1);
        closeSuppressing(closeable, null);
        InlineMarker.finallyEnd(1);
        return (R) result;
    }
}
