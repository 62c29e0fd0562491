// Stand-in for gRPC's provider comparator (R8 name): orders providers by priority.
package i.b;

import java.util.Comparator;

public final class b1<T> implements Comparator<T> {
    public final c1<T> accessor;

    public b1(c1<T> accessor) {
        this.accessor = accessor;
    }

    @Override
    public int compare(T x, T y) {
        return Integer.compare(accessor.b(x), accessor.b(y));
    }
}
