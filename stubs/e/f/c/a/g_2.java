// Stands in for Guava's Optional (R8 name): b is isPresent, a is get.
package e.f.c.a;

import com.google.common.base.Optional;

public class g_2<T> {
    private final Optional<T> optional;

    g_2(Optional<T> optional) {
        this.optional = optional;
    }

    public T a() {
        return optional.get();
    }

    public boolean b() {
        return optional.isPresent();
    }
}
