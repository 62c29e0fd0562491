// Stands in for the FluentIterable that Guava's Iterables.transform makes (R8 name).
package e.f.c.b;

import com.google.common.collect.Iterators;

import java.util.Iterator;

public final class j_2<F, T> extends d_2<T> {
    private final Iterable<F> from;
    private final e.f.c.a.c_2<? super F, ? extends T> function;

    public j_2(Iterable<F> from, e.f.c.a.c_2<? super F, ? extends T> function) {
        this.from = from;
        this.function = function;
    }

    @Override
    public Iterator<T> iterator() {
        return Iterators.transform(from.iterator(), function);
    }
}
