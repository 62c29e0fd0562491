// Stands in for Guava's MoreObjects.ToStringHelper (R8 name): a, b and e add a float, int or object.
package e.f.c.a;

import com.google.common.base.MoreObjects;

public final class f_2 {
    private final MoreObjects.ToStringHelper helper;

    public f_2(Object self) {
        helper = MoreObjects.toStringHelper(self);
    }

    public f_2 a(String name, float value) {
        helper.add(name, value);
        return this;
    }

    public f_2 b(String name, int value) {
        helper.add(name, value);
        return this;
    }

    public f_2 e(String name, Object value) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
