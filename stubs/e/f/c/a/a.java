// Stands in for Guava's Optional.absent() (R8 name): a is the absent value.
package e.f.c.a;

import com.google.common.base.Optional;

public final class a extends g_2<Object> {
    public static final a a = new a();

    private a() {
        super(Optional.absent());
    }
}
