// Stands in for Guava's ImmutableSet (R8 name): r is of(...).
package e.f.c.b;

import com.google.common.collect.ImmutableSet;

public final class h_2 {
    @SafeVarargs
    public static <E> ImmutableSet<E> r(E e1, E e2, E e3, E e4, E e5, E e6, E... others) {
        return ImmutableSet.of(e1, e2, e3, e4, e5, e6, others);
    }
}
