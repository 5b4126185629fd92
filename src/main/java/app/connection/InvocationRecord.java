/*
 * Bundles a MethodInvocation with an index, a timestamp and a flags int; all four are set once in
 * the constructor and stay final.
 */
package app.connection;

import com.google.android.gms.common.internal.MethodInvocation;

public final class InvocationRecord {
    public final MethodInvocation invocation;
    public final int index;
    public final long timestamp;
    public final int flags;

    public InvocationRecord(MethodInvocation methodInvocation, int n, long l, int n2) {
        this.invocation = methodInvocation;
        this.index = n;
        this.timestamp = l;
        this.flags = n2;
    }
}
