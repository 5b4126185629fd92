/*
 * An immutable wrapper of a 64-bit hash; asLong returns the raw value.
 */
package app.billing.proto;

/**
 * A 64-bit hash value.
 */
public final class HashCode {
    public final long value;

    public HashCode(long value) {
        this.value = value;
    }

    public long asLong() {
        return value;
    }
}
