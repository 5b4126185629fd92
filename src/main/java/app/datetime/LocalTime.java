/*
 * Value type with field-wise equality and a hash built from its fields.
 */
package app.datetime;

/**
 * A time of day without a zone.
 */
public final class LocalTime {
    public final int hour;
    public final int minute;
    public final int second;
    public final int nano;

    public LocalTime(int hour, int minute, int second, int nano) {
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.nano = nano;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LocalTime)) {
            return false;
        }
        final LocalTime that = (LocalTime) other;
        return hour == that.hour && minute == that.minute && second == that.second && nano == that.nano;
    }

    @Override
    public int hashCode() {
        // The hash folds hour, minute and second into seconds of the day, then mixes in nano; for
        // example, 01:02:03 with nano 4 gives 3723*31+4 = 115417.
        return ((hour * 60 + minute) * 60 + second) * 31 + nano;
    }
}
