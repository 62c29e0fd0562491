/*
 * Three fixed ValuePair constants built from Palette colors, each returning the same two colors on
 * every call. HORIZONTAL and DIAGONAL give their colors in the reverse of the order the LIGHT and
 * DARK swatches take them.
 */
package app.theme;

import static app.palette.Palette.*;

public class ValuePairs {
  public static final ValuePair HORIZONTAL = new ValuePair() {
    @Override
    public int getFirst() {
      return TAN;
    }

    @Override
    public int getSecond() {
      return SAND;
    }
  };
  
  public static final ValuePair VERTICAL = new ValuePair() {
    @Override
    public int getFirst() {
      return SLATE;
    }

    @Override
    public int getSecond() {
      return MIST;
    }
  };
  
  public static final ValuePair DIAGONAL = new ValuePair() {
    @Override
    public int getFirst() {
      return MIDNIGHT_BLUE;
    }

    @Override
    public int getSecond() {
      return DEEP_BLUE;
    }  
  };
}
