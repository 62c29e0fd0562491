package app.geometry;

/**
 * How many items of one size fit along a length.
 */
public final class Dimensions {
  /**
   * Stored as given; no check on sign or range is made here.
   */
  public final int count;

  public Dimensions(int count) {
    this.count = count;
  }
}
