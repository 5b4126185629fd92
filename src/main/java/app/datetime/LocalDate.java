/*
 * Value type compared field by field.
 */
package app.datetime;

/**
 * A calendar date without a zone; month and day count from 1.
 */
public final class LocalDate {
    public final int year;
    public final int month;
    public final int day;

    public LocalDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LocalDate)) {
            return false;
        }
        final LocalDate that = (LocalDate) other;
        return year == that.year && month == that.month && day == that.day;
    }

    @Override
    public int hashCode() {
        // The hash mixes year and month, then day; for example, year 1, month 2, day 3 gives
        // (12+2)*31+3 = 437. Equal dates hash alike, and different dates may collide.
        return (year * 12 + month) * 31 + day;
    }
}
