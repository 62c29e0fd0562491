package util.function;

/**
 * {@link ValueSupplier} represents a supplier that returns a result. Can be used as
 * the assignment target for Java 8 lambdas.
 *
 * @param <T> the type of the result
 */
@FunctionalInterface
public interface ValueSupplier<T> {

  /**
   * Returns a value.
   *
   * @return the supplied value
   */
  T get();

}
