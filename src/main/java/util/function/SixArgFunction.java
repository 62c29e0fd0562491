package util.function;

/**
 * Function with six arguments
 *
 * @param <T1> first argument type
 * @param <T2> second argument type
 * @param <T3> third argument type
 * @param <T4> fourth argument type
 * @param <T5> fifth argument type
 * @param <T6> sixth argument type
 * @param <T> result type
 */
@FunctionalInterface
public interface SixArgFunction<T1, T2, T3, T4, T5, T6, T> {

  /**
   * Takes six inputs, each of its own type, and returns a single result of type T.
   */
  T apply(T1 arg1, T2 arg2, T3 arg3, T4 arg4, T5 arg5, T6 arg6);

}
