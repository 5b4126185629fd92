/*
 * Checks conversions between epoch seconds, Instant, and a local date and time in a Zone. This
 * includes historical offsets taken from TimeZone data and day arithmetic across a month end.
 * FORMAT renders the zone's local wall time, so each expected string is local rather than UTC.
 */
package app.datetime;

import static org.junit.Assert.assertEquals;

import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZonedDateTimeTest {

    private static final Formatter FORMAT = new Formatter("yyyy-MM-dd HH:mm:ss");

    @Test
    public void epochSecondsTurnIntoTheZonesDateAndTimeAndBack() {
        final ZonedDateTime china = ZonedDateTime.ofEpochSecond(0L, 0, Zone.SHANGHAI);
        // The offset at epoch 0 is 8 hours, or 28800 seconds, so midnight UTC reads as 08:00
        // locally.
        assertEquals(28800, china.offsetSeconds);
        assertEquals("1970-01-01 08:00:00", FORMAT.format(china));
        assertEquals(0L, china.toEpochSecond());

        final Zone newYork = new Zone(TimeZone.getTimeZone("America/New_York"));
        // 1720000000 is 19907 days plus 35200 seconds after the epoch, which is 2024-07-03
        // 09:46:40 UTC. With a summer offset of -4 hours, that is 05:46:40 local.
        final ZonedDateTime summer = ZonedDateTime.ofEpochSecond(1720000000L, 0, newYork);
        assertEquals(new LocalDate(2024, 7, 3), summer.localDateTime.date);
        assertEquals(new LocalTime(5, 46, 40, 0), summer.localDateTime.time);
        assertEquals(-4 * 3600, summer.offsetSeconds);
        assertEquals(1720000000L, summer.toEpochSecond());
        // Building from the local date and time must reach the same instant, and so an equal
        // object, as building from epoch seconds.
        assertEquals(summer, ZonedDateTime.ofDateTime(new LocalDate(2024, 7, 3), new LocalTime(5, 46, 40, 0), newYork));

        // Before 1970 a time falls in the second that began before it.
        final ZonedDateTime beforeEpoch = ZonedDateTime.ofInstant(Instant.ofEpochMilli(-1500L), new Zone(TimeZone.getTimeZone("UTC")));
        // -1500 ms floors to second -2 plus 500,000,000 ns, not second -1 minus 500 ms.
        // toEpochSecond and toInstant must agree on this.
        assertEquals(-2L, beforeEpoch.toEpochSecond());
        assertEquals(-2L, beforeEpoch.toInstant().seconds);
        assertEquals(500000000, beforeEpoch.toInstant().nanos);
    }

    @Test
    public void chinaSummerTimeBeforeNinetyOneUsesTheHistoricalOffset() {
        // 1988-07-01T03:00Z, when China kept summer time at +09:00.
        final ZonedDateTime summer = ZonedDateTime.ofEpochSecond(583729200L, 0, Zone.SHANGHAI);
        // +09:00 is 32400 seconds, so 03:00 UTC reads as 12:00 local.
        assertEquals(32400, summer.offsetSeconds);
        assertEquals("1988-07-01 12:00:00", FORMAT.format(summer));
        assertEquals(583729200L, summer.toEpochSecond());
        // Converting back with the same zone must find the +09:00 offset again; using +08:00 would
        // be off by 3600 seconds.
        assertEquals(583729200L, summer.localDateTime.toInstant(Zone.SHANGHAI).seconds);
    }

    @Test
    public void plusDaysRollsOverTheMonthEnd() {
        final ZonedDateTime start = ZonedDateTime.ofDateTime(new LocalDate(2024, 4, 30), new LocalTime(10, 0, 0, 0), Zone.SHANGHAI);
        // April has 30 days, so five days after April 30 is May 5, with the time of day unchanged.
        assertEquals("2024-05-05 10:00:00", FORMAT.format(start.plusDays(5)));
    }
}
