// Thin type for RxJava 2's Function (R8 name): e is apply.
package i.d.w;

public interface c_2<T, R> extends io.reactivex.functions.Function<T, R> {
    R e(T t) throws Exception;

    @Override
    default R apply(T t) throws Exception {
        return e(t);
    }
}
