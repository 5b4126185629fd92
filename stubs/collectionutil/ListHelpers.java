package collectionutil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Stand-in: the Kotlin runtime's list builders the code calls, under the names it uses. */
public final class ListHelpers {
    public static List<Object> listOfOne(Object element) {
        return Collections.singletonList(element);
    }

    public static List<Object> listOfAll(Object... elements) {
        return Arrays.asList(elements);
    }
}
