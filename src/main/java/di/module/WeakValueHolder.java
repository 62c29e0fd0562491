package di.module;

import java.lang.ref.WeakReference;

/**
 * Implementation of {@link ValueHolder} that stores weak reference to value.
 *
 * @param <E> value type to be stored
 */
public class WeakValueHolder<E> implements ValueHolder<E> {

    private final WeakReference<E> reference;

    public WeakValueHolder(E value) {
        // Holding the value weakly means this holder does not keep it alive. Once nothing else
        // references it, getValue may return null.
        this.reference = new WeakReference<>(value);
    }

    /**
     * Returns the stored value, or null if it has been collected.
     *
     * @return stored value
     */
    public E getValue() {
        return reference.get();
    }
}
