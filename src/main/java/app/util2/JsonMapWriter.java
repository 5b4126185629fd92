/*
 * Serializes a string-to-string map as a JSON object into a caller-supplied StringBuilder.
 * appendMapJson writes the braces, commas and quoted keys, and passes each key and each non-null
 * value to appendEscaped for character escaping. Entries appear in the HashMap's iteration order.
 */
package app.util2;

import java.util.HashMap;

import androidx.annotation.Keep;

import androidx.annotation.NonNull;

@Keep
public class JsonMapWriter {

    @Keep
    public static void appendMapJson(
            @NonNull StringBuilder sb,
            @NonNull HashMap<String, String> map
    ) {
        sb.append("{");
        // Set false after the first entry so that commas go only between entries and never before
        // the first or after the last.
        boolean first = true;
        for (String key : map.keySet()) {
            if (!first) {
                sb.append(",");
            }
            String value = map.get(key);
            sb.append("\"");
            appendEscaped(sb, key);
            sb.append("\":");
            // A null value becomes the bare JSON literal null, not the quoted text.
            if (value == null) {
                sb.append("null");
            } else {
                sb.append("\"");
                appendEscaped(sb, value);
                sb.append("\"");
            }
            first = false;
        }
        sb.append("}");
    }

    private static void appendEscaped(StringBuilder sb, String s) {
        // A null key is written as the four letters null inside the quotes.
        if (s == null) {
            sb.append(s);
            return;
        }
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20) {
                sb.append("\\u").append(Integer.toHexString(0x10000 | c).substring(1));
            } else {
                sb.append(c);
            }
        }
    }

}
