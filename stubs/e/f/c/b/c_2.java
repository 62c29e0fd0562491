// Stands in for the FluentIterable that Guava's FluentIterable.from makes (R8 name).
package e.f.c.b;

import java.util.Iterator;

public final class c_2<E> extends d_2<E> {
    private final Iterable<E> iterable;

    public c_2(Iterable<E> delegate, Iterable<E> iterable) {
        super(delegate);
        this.iterable = iterable;
    }

    @Override
    public Iterator<E> iterator() {
        return iterable.iterator();
    }
}
