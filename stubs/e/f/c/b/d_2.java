// Stands in for Guava's FluentIterable (R8 name): c is the iterable it wraps.
package e.f.c.b;

import com.google.common.collect.FluentIterable;

public abstract class d_2<E> extends FluentIterable<E> {
    private final Iterable<E> delegate;

    protected d_2() {
        delegate = this;
    }

    protected d_2(Iterable<E> delegate) {
        this.delegate = delegate;
    }

    public Iterable<E> c() {
        return delegate;
    }
}
