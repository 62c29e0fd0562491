/*
 * Three constant ValueSource instances, each returning one fixed Palette color: MIST, DEEP_BLUE
 * and SAND, which the themes in Themes pick from.
 */
package app.theme;

import static app.palette.Palette.*;

public class ValueSources {
  public static final ValueSource SINGLE = new ValueSource() {
    @Override
    public int getValue() {
      return MIST;
    }  
  };
  
  public static final ValueSource DOUBLE = new ValueSource() {
    @Override
    public int getValue() {
      return DEEP_BLUE;
    }  
  };
  
  public static final ValueSource TRIPLE = new ValueSource() {
    @Override
    public int getValue() {
      return SAND;
    }  
  };
}
