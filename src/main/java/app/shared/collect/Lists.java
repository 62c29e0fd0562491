/*
 * Wraps varargs in a fixed-size list that is backed by the given array.
 */
package app.shared.collect;

import java.util.Arrays;
import java.util.List;

public final class Lists {

    @SafeVarargs
    public static <T> List<T> listOf(T... items) {
        return Arrays.asList(items);
    }
}
