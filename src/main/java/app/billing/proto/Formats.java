/*
 * A string formatting helper that fills %s placeholders and never throws when the count of
 * placeholders and arguments differ.
 */
package app.billing.proto;

/**
 * Message formatting that never throws.
 */
public final class Formats {
    /** Replaces each %s with the next argument; arguments left over are appended in brackets. */
    public static String lenientFormat(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int used = 0;
        // Stops when the arguments run out or when no %s is left, whichever comes first.
        while (used < args.length) {
            int at = template.indexOf("%s", start);
            if (at < 0) {
                break;
            }
            out.append(template, start, at).append(args[used++]);
            start = at + 2;
        }
        out.append(template.substring(start));
        // Extra arguments are appended, so lenientFormat("x=%s", 1, 2, 3) gives "x=1 [2, 3]"; with
        // too few arguments, the unfilled "%s" stays in place.
        if (used < args.length) {
            out.append(" [").append(args[used++]);
            while (used < args.length) {
                out.append(", ").append(args[used++]);
            }
            out.append(']');
        }
        return out.toString();
    }
}
