/*
 * Pairs a fill color with a font color, taken from the first and third constructor arguments.
 */
package app.theme;

public class Swatch {
  public final int first, second;

  public int getColor() {
    return first;
  }

  public int getFontColor() {
    return second;
  }

  public Swatch(int low, int active, int complement) {
    this.first = low;
    this.second = complement;
  }
}
