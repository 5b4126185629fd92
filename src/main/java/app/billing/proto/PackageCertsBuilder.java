/*
 * A read-only map built from alternating keys and values that keeps insertion order; every view
 * goes through entrySet.
 */
package app.billing.proto;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map that cannot be changed, keeping the order in which its entries were given.
 */
public final class PackageCertsBuilder extends AbstractMap<Object, Object> {
    public final Map<Object, Object> entries;

    public PackageCertsBuilder(Map<Object, Object> entries) {
        // A view, not a copy: later changes to the passed map still show through.
        this.entries = Collections.unmodifiableMap(entries);
    }

    /** Keys and values in turn; a null key or value throws. */
    public static PackageCertsBuilder orderedTestCerts(Object... keysAndValues) {
        Map<Object, Object> entries = new LinkedHashMap<>();
        // An odd count throws ArrayIndexOutOfBoundsException when reading the value for the last
        // key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            MapEntryChecks.checkEntry(keysAndValues[i], keysAndValues[i + 1]);
            // A repeated key keeps its first position but takes the later value.
            entries.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new PackageCertsBuilder(entries);
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return entries.entrySet();
    }
}
