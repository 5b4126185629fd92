/*
 * Pairs a LocalDate with a LocalTime. ofEpochSecond derives both from an epoch second and a fixed
 * offset by reading a UTC GregorianCalendar, and toInstant goes the other way through
 * ZonedDateTime in a given zone.
 */
package app.datetime;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * A date and a time of day without a zone.
 */
public final class LocalDateTime {
    public final LocalDate date;
    public final LocalTime time;

    public LocalDateTime(LocalDate date, LocalTime time) {
        this.date = date;
        this.time = time;
    }

    public static LocalDateTime of(LocalDate date, LocalTime time) {
        return new LocalDateTime(date, time);
    }

    /**
     * The local date and time at the epoch second, seen at the given offset from UTC.
     */
    public static LocalDateTime ofEpochSecond(long epochSecond, int nanos, int offsetSeconds) {
        // Adding the offset and then reading the fields in UTC gives the wall clock at that
        // offset. For example, epoch second 0 with offset 28800 reads 08:00:00 on the epoch's
        // first day.
        final Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis((epochSecond + offsetSeconds) * 1000L);
        return new LocalDateTime(
                new LocalDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)),
                new LocalTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND), nanos));
    }

    /**
     * The instant at which the zone's clocks show this date and time; it goes the way
     * ZonedDateTime turns its local fields into epoch time, the Shanghai path included.
     */
    public Instant toInstant(Zone zone) {
        return new ZonedDateTime(this, 0, zone).toInstant();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LocalDateTime)) {
            return false;
        }
        final LocalDateTime that = (LocalDateTime) other;
        return date.equals(that.date) && time.equals(that.time);
    }

    @Override
    public int hashCode() {
        return date.hashCode() * 31 + time.hashCode();
    }
}
