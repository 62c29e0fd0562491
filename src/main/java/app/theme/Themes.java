/*
 * Defines six fixed ThemeColors, each an anonymous class whose getters return shared constants
 * from ThemeSwatches, ValuePairs and ValueSources. In every theme the light and dark swatch
 * getters return the same swatch. Because only shared constants are returned, repeated calls on a
 * theme yield the same objects.
 */
package app.theme;

public final class Themes {
  /**
   * LIGHT_THEME pairs the LIGHT swatch with VERTICAL and SINGLE, and outlines with MUTED.
   */
  public static final ThemeColors LIGHT_THEME = new ThemeColors() {
    @Override
    public Swatch getLightSwatch() {
      return ThemeSwatches.LIGHT;
    }

    @Override
    public Swatch getDarkSwatch() {
      return ThemeSwatches.LIGHT;
    }

    @Override
    public ValuePair getPair() {
      return ValuePairs.VERTICAL;
    }

    @Override
    public ValueSource getValueSource() {
      return ValueSources.SINGLE;
    }

    @Override
    public Swatch getOutlineSwatch() {
      return ThemeSwatches.MUTED;
    }
  };
  
  /**
   * DARK_THEME and CONTRAST share the DARK swatch but differ in pair, value source and outline
   * swatch.
   */
  public static final ThemeColors DARK_THEME = new ThemeColors() {
    @Override
    public Swatch getLightSwatch() {
      return ThemeSwatches.DARK;
    }

    @Override
    public Swatch getDarkSwatch() {
      return ThemeSwatches.DARK;
    }

    @Override
    public ValuePair getPair() {
      return ValuePairs.DIAGONAL;
    }

    @Override
    public ValueSource getValueSource() {
      return ValueSources.DOUBLE;
    }

    @Override
    public Swatch getOutlineSwatch() {
      return ThemeSwatches.OUTLINE;
    }
  };

  /**
   * SUBTLE is built from the same three colors as MUTED, yet it is a separate object, so identity
   * checks tell the two apart.
   */
  public static final ThemeColors HIGH_CONTRAST = new ThemeColors() {
    @Override
    public Swatch getLightSwatch() {
      return ThemeSwatches.SUBTLE;
    }

    @Override
    public Swatch getDarkSwatch() {
      return ThemeSwatches.SUBTLE;
    }

    @Override
    public ValuePair getPair() {
      return ValuePairs.DIAGONAL;
    }

    @Override
    public ValueSource getValueSource() {
      return ValueSources.SINGLE;
    }

    @Override
    public Swatch getOutlineSwatch() {
      return ThemeSwatches.OUTLINE;
    }
  };
  
  /**
   * SEPIA and NIGHT share pair, value source and outline, and differ only in their light and dark
   * swatch.
   */
  public static final ThemeColors SEPIA = new ThemeColors() {
    @Override
    public Swatch getLightSwatch() {
      return ThemeSwatches.ACCENT;
    }

    @Override
    public Swatch getDarkSwatch() {
      return ThemeSwatches.ACCENT;
    }

    @Override
    public ValuePair getPair() {
      return ValuePairs.HORIZONTAL;
    }

    @Override
    public ValueSource getValueSource() {
      return ValueSources.TRIPLE;
    }

    @Override
    public Swatch getOutlineSwatch() {
      return ThemeSwatches.HIGHLIGHT;
    }
  };
  
  public static final ThemeColors NIGHT = new ThemeColors() {
    @Override
    public Swatch getLightSwatch() {
      return ThemeSwatches.BORDER;
    }

    @Override
    public Swatch getDarkSwatch() {
      return ThemeSwatches.BORDER;
    }

    @Override
    public ValuePair getPair() {
      return ValuePairs.HORIZONTAL;
    }

    @Override
    public ValueSource getValueSource() {
      return ValueSources.TRIPLE;
    }

    @Override
    public Swatch getOutlineSwatch() {
      return ThemeSwatches.HIGHLIGHT;
    }
  };
  
  /**
   * CONTRAST takes DARK_THEME's swatches with LIGHT_THEME's pair and value source, and uses the
   * LIGHT swatch as its outline.
   */
  public static final ThemeColors CONTRAST = new ThemeColors() {
    @Override
    public Swatch getLightSwatch() {
      return ThemeSwatches.DARK;
    }

    @Override
    public Swatch getDarkSwatch() {
      return ThemeSwatches.DARK;
    }

    @Override
    public ValuePair getPair() {
      return ValuePairs.VERTICAL;
    }

    @Override
    public ValueSource getValueSource() {
      return ValueSources.SINGLE;
    }

    @Override
    public Swatch getOutlineSwatch() {
      return ThemeSwatches.LIGHT;
    }
  };
}
