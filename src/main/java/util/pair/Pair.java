package util.pair;

/**
 * Holds a pair of two objects of same or different types
 *
 * @param <T1> first object type
 * @param <T2> second object type
 */
public class Pair<T1, T2> {

  /**
   * The first object held in the tuple
   */
  public final T1 first;

  /**
   * The second object held in the tuple
   */
  public final T2 second;

  /**
   * Either value may be null. Both fields are final, but the objects they refer to are not copied.
   */
  public Pair(T1 first, T2 second) {
    this.first = first;
    this.second = second;
  }
}
