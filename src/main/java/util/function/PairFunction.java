package util.function;

/**
 * {@link PairFunction} represents an operation that accepts two arguments and returns a result. Can be used as
 * the assignment target for Java 8 lambdas.
 *
 * @param <T1> the type of the first input to the operation
 * @param <T2> the type of the second input to the operation
 * @param <T> the type of result of the operation
 */
@FunctionalInterface
public interface PairFunction<T1, T2, T> {

  /**
   * Takes two inputs, which may be of different types, and returns a single result of type T.
   */
  T apply(T1 first, T2 second);
}
