/*
 * Holds an epoch-seconds and nanos pair without normalising it; the factories build one from
 * seconds, milliseconds or a Date.
 */
package app.datetime;

import java.util.Date;

/**
 * A point on the time line: whole seconds since 1970-01-01T00:00Z and the nanoseconds into the
 * next second.
 */
public final class Instant {
    public final long seconds;
    public final int nanos;

    public Instant(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public static Instant ofEpochSecond(long epochSecond, int nanos) {
        return new Instant(epochSecond, nanos);
    }

    public static Instant ofEpochMilli(long epochMilli) {
        // floorDiv and floorMod keep nanos non-negative before the epoch: -1500 ms gives seconds
        // -2 and nanos 500000000.
        return new Instant(Math.floorDiv(epochMilli, 1000L), (int) Math.floorMod(epochMilli, 1000L) * 1000000);
    }

    public static Instant from(Date date) {
        return ofEpochMilli(date.getTime());
    }
}
