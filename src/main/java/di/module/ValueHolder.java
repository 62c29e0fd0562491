package di.module;

/**
 * Container interface for a value.
 *
 * @param <E> value type to be stored
 */
public interface ValueHolder<E> {

    /**
     * Factory interface for creating instances of {@link ValueHolder}.
     */
    interface Factory {

        /**
         * Creates {@link ValueHolder} instance of given value.
         *
         * @param value value to be stored
         * @param <E>   value type
         * @return {@link ValueHolder} instance of given value
         */
        <E> ValueHolder<E> create(E value);
    }
}
