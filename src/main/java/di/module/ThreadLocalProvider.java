package di.module;

import util.function.ValueProvider;

/**
 * Scope implementation that stores provided values in {@link ThreadLocal storage}.
 *
 * @param <E> provided value type
 */
public class ThreadLocalProvider<E> implements Scope<E> {

    public final ThreadLocal<E> threadLocal;

    public ThreadLocalProvider(ValueProvider<E> provider) {
        //noinspection NullableProblems
        this.threadLocal = new ThreadLocal<E>() {
            @Override
            protected E initialValue() {
                return provider.get();
            }
        };
    }

}
