// Stands in for Guava's ImmutableList (R8 name): r/s/t/w are of, n/m/l copyOf, j builder; a real one underneath.
package e.f.c.b;

import com.google.common.collect.ForwardingList;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

public class f_2<E> extends ForwardingList<E> {
    private final ImmutableList<E> list;

    f_2(ImmutableList<E> list) {
        this.list = list;
    }

    @Override
    protected List<E> delegate() {
        return list;
    }

    public static <E> f_2<E> r() {
        return new f_2<>(ImmutableList.of());
    }

    public static <E> f_2<E> s(E e1) {
        return new f_2<>(ImmutableList.of(e1));
    }

    public static <E> f_2<E> t(E e1, E e2) {
        return new f_2<>(ImmutableList.of(e1, e2));
    }

    public static <E> f_2<E> w(E e1, E e2, E e3, E e4, E e5, E e6) {
        return new f_2<>(ImmutableList.of(e1, e2, e3, e4, e5, e6));
    }

    public static <E> f_2<E> n(E[] elements) {
        return new f_2<>(ImmutableList.copyOf(elements));
    }

    public static <E> f_2<E> m(Collection<? extends E> elements) {
        return new f_2<>(ImmutableList.copyOf(elements));
    }

    public static <E> f_2<E> l(Iterable<? extends E> elements) {
        return new f_2<>(ImmutableList.copyOf(elements));
    }

    public static <E> a<E> j() {
        return new a<>();
    }

    /** The builder: d adds, e builds. */
    public static final class a<E> {
        private final ImmutableList.Builder<E> builder = ImmutableList.builder();

        public a<E> d(E element) {
            builder.add(element);
            return this;
        }

        public f_2<E> e() {
            return new f_2<>(builder.build());
        }
    }
}
