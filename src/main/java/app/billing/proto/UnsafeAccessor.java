/*
 * Abstract base that wraps a sun.misc.Unsafe handle. Subclasses implement reads and writes of
 * float, double and boolean values, and writes of byte values, at a field offset within an object.
 */
package app.billing.proto;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {
    public abstract void putDouble(Object obj, long offset, double d);

    public abstract void putFloat(Object obj, long offset, float f);

    public abstract void putBoolean(Object obj, long offset, boolean z);

    public abstract void putByte(Object obj, long offset, byte b);

    public abstract float getFloat(Object obj, long offset);

    public abstract double getDouble(Object obj, long offset);

    public abstract boolean getBoolean(Object obj, long offset);

    public final Unsafe unsafe;

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

}
