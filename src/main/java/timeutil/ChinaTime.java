/*
 * Turns calendar fields into a count of seconds with no zone shift applied, then finds the
 * Asia/Shanghai offset in force at such a local reading.
 */
package timeutil;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Local time in China (Asia/Shanghai) as seconds counted like epoch seconds, and the offset in
 * force at such a local time.
 */
public final class ChinaTime {
    public static final TimeZone CHINA = TimeZone.getTimeZone("Asia/Shanghai");

    /**
     * The fields read as if they were UTC; month counts from 1.
     */
    public static long toEpochSecond(int year, int month, int day, int hour, int minute, int second) {
        final Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        // clear() zeroes the milliseconds left over from the current time, so results are whole
        // seconds.
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        return Math.floorDiv(calendar.getTimeInMillis(), 1000L);
    }

    /**
     * The offset at a local time, daylight saving included: the local seconds are first moved by
     * the standard offset to find the instant.
     */
    public static int getOffsetSeconds(long localSeconds) {
        // For local seconds 28800 the instant is 0, and the result is 28800.
        return CHINA.getOffset(localSeconds * 1000L - CHINA.getRawOffset()) / 1000;
    }
}
