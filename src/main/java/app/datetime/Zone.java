/*
 * Wraps a TimeZone and keeps its id for equality and hashing.
 */
package app.datetime;

import java.util.TimeZone;

/**
 * A time zone, known by its id. Two zones with the same id are equal.
 */
public final class Zone {
    public static final Zone SHANGHAI = new Zone(TimeZone.getTimeZone("Asia/Shanghai"));

    public final TimeZone timeZone;
    public final String id;

    public Zone(TimeZone timeZone) {
        this.timeZone = timeZone;
        this.id = timeZone.getID();
    }

    /** The offset from UTC in force at the instant, daylight saving included. */
    public int getOffsetSeconds(Instant instant) {
        // The instant's nanos are ignored and its seconds are turned into milliseconds. getOffset
        // answers in milliseconds, so the result is divided back; for example, 28800000 becomes
        // 28800.
        return timeZone.getOffset(instant.seconds * 1000L) / 1000;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Zone && id.equals(((Zone) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
