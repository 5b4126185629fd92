/*
 * Returns Collections.emptyList, the shared immutable list; adding to it throws
 * UnsupportedOperationException.
 */
package collect;

import java.util.Collections;
import java.util.List;

/**
 * List helpers.
 */
public final class ListSupport {
    /** The shared empty list, which cannot be changed. */
    public static List emptyList() {
        return Collections.emptyList();
    }
}
