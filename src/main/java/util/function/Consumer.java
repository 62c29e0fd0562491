package util.function;

/**
 * {@link Consumer Consumer} represents an operation that accepts a single argument and returns no result. Can be used
 * as the assignment target for Java 8 lambdas.
 *
 * @param <T> the type of the input to the operation
 */
@FunctionalInterface
public interface Consumer<T> {

  /**
   * Performs this operation on the given argument.
   *
   * @param input the input parameter.
   */
  void accept(T input);

}
