/*
 * Holds a wall-clock date-time with its zone and the UTC offset in force there. Each factory looks
 * the offset up from the zone, either from an instant or from the local fields. Day and nanosecond
 * arithmetic runs through a java.util.Calendar in the zone's TimeZone and comes back through
 * ofInstant, at millisecond precision. toEpochSecond and toInstant build on toEpochMillis, which
 * takes a separate path for Shanghai.
 */
package app.datetime;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import timeutil.ChinaTime;

public final class ZonedDateTime {
    public final LocalDateTime localDateTime;
    public final int offsetSeconds;
    public final Zone zone;

    public ZonedDateTime(LocalDateTime localDateTime, int offsetSeconds, Zone zone) {
        this.localDateTime = localDateTime;
        this.offsetSeconds = offsetSeconds;
        this.zone = zone;
    }

    public static ZonedDateTime ofEpochSecond(long epochSecond, int nanos, Zone zone) {
        // The offset has to come from the instant first, because the local fields are derived from
        // it.
        int offset = zone.getOffsetSeconds(Instant.ofEpochSecond(epochSecond, nanos));
        LocalDateTime local = LocalDateTime.ofEpochSecond(epochSecond, nanos, offset);
        return new ZonedDateTime(local, offset, zone);
    }

    public static ZonedDateTime now(Zone zone) {
        return ofInstant(Instant.ofEpochMilli(System.currentTimeMillis()), zone);
    }

    public static ZonedDateTime ofLocal(LocalDateTime local, Zone zone) {
        return ofLocalDateTime(local, zone);
    }

    public static ZonedDateTime ofDateTime(LocalDate date, LocalTime time, Zone zone) {
        return ofLocalDateTime(LocalDateTime.of(date, time), zone);
    }

    public static ZonedDateTime ofInstant(Instant instant, Zone zone) {
        return ofEpochSecond(instant.seconds, instant.nanos, zone);
    }

    public static ZonedDateTime ofLocalDateTime(LocalDateTime local, Zone zone) {
        int offset = zone.getOffsetSeconds(local.toInstant(zone));
        return new ZonedDateTime(local, offset, zone);
    }

    public ZonedDateTime plusDays(long days) {
        Calendar calendar = Calendar.getInstance(this.zone.timeZone);
        LocalDate date = this.localDateTime.date;
        // Calendar months are zero-based, hence month - 1; the default lenient Calendar rolls an
        // overflowing day forward, so day 31 plus 1 in a 31-day month becomes day 1 of the next.
        calendar.set(date.year, date.month - 1, date.day + (int) days, this.localDateTime.time.hour, this.localDateTime.time.minute, this.localDateTime.time.second);
        // Field 14 is Calendar.MILLISECOND; setting it replaces the milliseconds the instance took
        // from the current time, and anything finer than a millisecond is dropped.
        calendar.set(14, this.localDateTime.time.nano / 1000000);
        long millis = calendar.getTimeInMillis();
        Instant instant = Instant.from(new Date(millis));
        return ofInstant(instant, this.zone);
    }

    public String format(final Formatter formatter) {
        return formatter.format(this);
    }

    public ZonedDateTime plusNanos(long nanos) {
        Calendar calendar = Calendar.getInstance(this.zone.timeZone);
        LocalDate date = this.localDateTime.date;
        calendar.set(date.year, date.month - 1, date.day, this.localDateTime.time.hour, this.localDateTime.time.minute, this.localDateTime.time.second);
        // Nanos are added before dividing down, and leniency carries the excess: 999000000 plus
        // 2000000 gives 1001 ms, one second and one millisecond.
        calendar.set(14, (int) ((this.localDateTime.time.nano + nanos) / 1000000));
        long millis = calendar.getTimeInMillis();
        Instant instant = Instant.from(new Date(millis));
        return ofInstant(instant, this.zone);
    }

    public long toEpochMillis() {
        LocalDate date = this.localDateTime.date;
        LocalTime time = this.localDateTime.time;
        long result;
        // Calendar is used only when the zone is neither the SHANGHAI constant nor has the id
        // Asia/Shanghai.
        if (this.zone != Zone.SHANGHAI && !this.zone.id.equals("Asia/Shanghai")) {
            Calendar calendar = Calendar.getInstance(this.zone.timeZone);
            calendar.set(date.year, date.month - 1, date.day, time.hour, time.minute, time.second);
            calendar.set(14, time.nano / 1000000);
            result = calendar.getTimeInMillis();
            return result;
        } else {
            result = ChinaTime.toEpochSecond(date.year, date.month, date.day, time.hour, time.minute, time.second);
            // fixed +08:00 from the threshold on, historical offsets before it
            int offset;
            if (result >= 684900000L) {
                offset = 28800;
            } else {
                offset = ChinaTime.getOffsetSeconds(result);
            }

            // Subtracting the offset turns wall-clock seconds into epoch seconds before scaling
            // and adding the millisecond part of the nanos.
            return (result - (long) offset) * 1000L + (long) time.nano / 1000000L;
        }
    }

    public long toEpochSecond() {
        // floorDiv rounds toward negative infinity, so -1500 ms gives -2 s rather than -1.
        return Math.floorDiv(this.toEpochMillis(), 1000L);
    }

    public Instant toInstant() {
        // Nanos come from the local time rather than from the milliseconds: -1500 ms with nano
        // 500000000 gives -2 s plus 0.5 s, keeping full precision.
        return Instant.ofEpochSecond(Math.floorDiv(this.toEpochMillis(), 1000L), this.localDateTime.time.nano);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && ZonedDateTime.class == other.getClass()) {
            final ZonedDateTime that = (ZonedDateTime) other;
            // Needs the exact class and compares the same three fields, null-safely, that hashCode
            // mixes.
            return (this.localDateTime == that.localDateTime || this.localDateTime != null && this.localDateTime.equals(that.localDateTime)) && this.offsetSeconds == that.offsetSeconds && (this.zone == that.zone || this.zone != null && this.zone.equals(that.zone));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.localDateTime, this.offsetSeconds, this.zone});
    }
}
