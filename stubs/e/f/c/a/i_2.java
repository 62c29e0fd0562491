// Stands in for Guava's Predicate (R8 name): e is apply; each defaults to the other.
package e.f.c.a;

public interface i_2<T> extends com.google.common.base.Predicate<T> {
    default boolean e(T input) {
        return apply(input);
    }

    @Override
    default boolean apply(T input) {
        return e(input);
    }
}
