package app.util2;

import java.util.HashMap;

import keep.Keep;

import annotation.NonNull;

@Keep
public class JsonMapWriter {

    /**
     * Appends the map as one JSON object. Entry order follows HashMap iteration, not insertion,
     * and an empty map yields {}.
     */
    @Keep
    public static void appendMapJson(
            @NonNull StringBuilder sb,
            @NonNull HashMap<String, String> map
    ) {
        sb.append("{");
        boolean first = true;
        for (String key : map.keySet()) {
            if (!first) {
                sb.append(",");
            }
            String value = map.get(key);
            sb.append("\"");
            sb.append(key);
            sb.append("\":");
            // A null value is written as a bare, unquoted null.
            if (value == null) {
                sb.append("null");
            } else {
                sb.append("\"");
                sb.append(value);
                sb.append("\"");
            }
            first = false;
        }
        sb.append("}");
    }

}
