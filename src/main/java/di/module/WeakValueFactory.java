package di.module;

/**
 * Factory for creating {@link ValueHolder} containing weak reference to target.
 */
public class WeakValueFactory implements ValueHolder.Factory {

    /**
     * The module argument is accepted but never used.
     */
    public WeakValueFactory(ProvidersModule module) {
    }

    @Override
    public <E> ValueHolder<E> create(E value) {
        return new WeakValueHolder<>(value);
    }
}
