/*
 * A new SimpleDateFormat is built on each call, so no instance is shared between threads.
 * Locale.ROOT keeps names and digits independent of the device locale.
 */
package app.datetime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a ZonedDateTime with a SimpleDateFormat pattern, in the date-time's own zone.
 */
public final class Formatter {
    public final String pattern;

    public Formatter(String pattern) {
        this.pattern = pattern;
    }

    public String format(ZonedDateTime dateTime) {
        final SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
        format.setTimeZone(dateTime.zone.timeZone);
        return format.format(new Date(dateTime.toEpochMillis()));
    }
}
