package util.function;

/**
 * Provides a value.
 *
 * @param <T> provided value type
 */
public interface ValueProvider<T> {
    /**
     * Has no functional-interface annotation, but as a single-method interface it still works as a
     * lambda target.
     */
    T get();
}
