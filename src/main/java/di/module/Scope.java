package di.module;

/**
 * Marker interface for scoped value storage.
 *
 * @param <E> provided value type
 */
public interface Scope<E> {

}
