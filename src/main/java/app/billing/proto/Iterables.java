/*
 * Appends in iteration order, after any elements already in the target.
 */
package app.billing.proto;

import java.util.List;

/**
 * Adds each element of an Iterable to a list.
 */
public final class Iterables {
    public static void addAll(Iterable values, List target) {
        for (Object value : values) {
            target.add(value);
        }
    }
}
