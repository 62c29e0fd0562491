package util.key;

/**
 * Type token for the parameterized type so that values can be stored and retrieved in a
 * type-safe way
 *
 * @param <T> the type of the value that will be stored by this key
 */
public interface Key<T> {
    T get(int index);

}
