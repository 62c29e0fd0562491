// Stands in for Guava's Function (R8 name): e is apply.
package e.f.c.a;

public interface c_2<F, T> extends com.google.common.base.Function<F, T> {
    T e(F input);

    @Override
    default T apply(F input) {
        return e(input);
    }
}
