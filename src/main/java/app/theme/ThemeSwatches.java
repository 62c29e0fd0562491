/*
 * Defines the shared Swatch constants that the themes hand out. All but OUTLINE pass Palette
 * colors straight through. OUTLINE derives its middle color by darkening BRIGHT_ORANGE through
 * adjustValue, which converts to HSV, rescales only the value channel and converts back.
 */
package app.theme;

import static app.palette.Palette.*;

import e.g.mathutil.MathUtil;
import app.palette.Colors;

public final class ThemeSwatches {
  public static final Swatch LIGHT = new Swatch(SAND, TAN, NEAR_BLACK);
  public static final Swatch DARK = new Swatch(DEEP_BLUE, MIDNIGHT_BLUE, MIST);
  public static final Swatch MUTED = new Swatch(SKY_BLUE, OCEAN_BLUE, MIST);
  public static final Swatch SUBTLE = new Swatch(SKY_BLUE, OCEAN_BLUE, MIST);
  /**
   * This call runs during static initialization of the class, so the darkened color is computed
   * once.
   */
  public static final Swatch OUTLINE = new Swatch(BRIGHT_ORANGE, adjustValue(BRIGHT_ORANGE, -10.0F), MIST);
  public static final Swatch BORDER = new Swatch(ORANGE, BRIGHT_ORANGE, MIST);
  public static final Swatch ACCENT = new Swatch(MIST, SLATE, NEAR_BLACK);
  public static final Swatch HIGHLIGHT = new Swatch(CORAL, BRICK, MIST);

  /**
   * Converts {@code color} to HSV and shifts its value by {@code percent} (clamped to -100..100).
   */
  private static int adjustValue(int color, float percent) {
    int red = color >> 16 & 0xff;
    int green = color >> 8 & 0xff;
    int blue = color & 0xff;
    int max = Math.max(blue, Math.max(red, green));
    int min = Math.min(blue, Math.min(red, green));
    float hue;
    // When all three channels are equal the color is grey, and a hue of 0 avoids dividing by a
    // zero range.
    if (max == min) {
      hue = 0.0F;
    } else {
      float range = max - min;
      float redDistance = (max - red) / range;
      float greenDistance = (max - green) / range;
      float blueDistance = (max - blue) / range;
      // The hue is placed in the sextant of the largest channel and divided by 6 to fall in 0..1;
      // a negative result, possible when red is largest, wraps by adding 1.
      hue = (red == max ? blueDistance - greenDistance
          : green == max ? redDistance + 2.0F - blueDistance
          : greenDistance + 4.0F - redDistance) / 6.0F;
      if (hue < 0.0F) {
        hue += 1.0F;
      }
    }
    float saturation = max == min ? 0.0F : (float) (max - min) / max;
    float value = max / 255.0F;
    // For example, percent -10 gives (-10 + 100) * value / 100 = 0.9 * value, so a value of 1.0
    // becomes 0.9; percent is clamped first and the result is clamped into 0..1.
    return Colors.hsvToArgb(hue, saturation,
        MathUtil.clampFloat((MathUtil.clampFloat(percent, -100.0F, 100.0F) + 100.0F) * value / 100.0F, 0.0F, 1.0F));
  }
}
