package app.theme;

/**
 * The swatches and colors that make up a theme.
 */
public interface ThemeColors {
  /**
   * Getters return shared constant instances from ThemeSwatches, ValuePairs and ValueSources.
   */
  Swatch getLightSwatch();
  Swatch getDarkSwatch();
  ValuePair getPair();
  ValueSource getValueSource();
  Swatch getOutlineSwatch();
}
