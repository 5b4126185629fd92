package o0OoOo00;

/** Stand-in: the Kotlin runtime's string functions the code calls, under the names it uses. */
public final class o0000Ooo_2 {
    /** startsWith(prefix, ignoreCase); bit 2 of the mask means ignoreCase takes its default, false. */
    public static boolean o0O0ooO(String string, String prefix, boolean ignoreCase, int mask, Object marker) {
        boolean ignore = (mask & 2) == 0 && ignoreCase;
        return string.regionMatches(ignore, 0, prefix, 0, prefix.length());
    }

    /** isBlank: empty or whitespace only. */
    public static boolean o00OOO00(CharSequence chars) {
        for (int i = 0; i < chars.length(); i++) {
            if (!Character.isWhitespace(chars.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
