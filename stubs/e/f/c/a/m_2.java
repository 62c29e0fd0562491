// Stands in for Guava's Optional.of(reference) (R8 name): a present value.
package e.f.c.a;

import com.google.common.base.Optional;

public final class m_2<T> extends g_2<T> {
    public m_2(T reference) {
        super(Optional.of(reference));
    }
}
