package util.function;

/**
 * {@link PairConsumer} represents an operation that accepts two arguments and returns no result. Can be used as
 * the assignment target for Java 8 lambdas.
 *
 * @param <T1> the type of the first input to the operation
 * @param <T2> the type of the second input to the operation.
 */
@FunctionalInterface
public interface PairConsumer<T1, T2> {

  /**
   * Performs this operation on the given arguments.
   */
  void accept(T1 first, T2 second);
}
