package app.theme;

/**
 * A pair of palette colors.
 */
public interface ValuePair {
  /**
   * First color of the pair.
   */
  int getFirst();
  int getSecond();
}
