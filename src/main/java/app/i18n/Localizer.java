package app.i18n;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.I18NBundle;

/**
 * The UI's fonts and its texts; the texts of a bundle come from i18n/BUNDLE in the assets, in
 * the device's language where there is one.
 */
public final class Localizer {
  public final AssetManager assets;
  public BitmapFont fontSmall;
  public BitmapFont fontMedium;
  public BitmapFont fontLarge;
  public BitmapFont iconFont;

  public Localizer(AssetManager assets) {
    this.assets = assets;
  }

  /** Loads the fonts (the assets hold one); needs GL, so the first UI factory calls it. */
  public Localizer loadFonts() {
    // All four fonts share one loaded font, and only fontSmall is checked, so later calls load
    // nothing.
    if (fontSmall == null) fontSmall = fontMedium = fontLarge = iconFont = load("digital7.fnt", BitmapFont.class);
    return this;
  }

  private <T> T load(String path, Class<T> type) {
    if (!assets.isLoaded(path, type)) {
      assets.load(path, type);
      // Blocks until this one asset is loaded, so the get below always finds it.
      assets.finishLoadingAsset(path);
    }
    return assets.get(path, type);
  }

  public BitmapFont getFontSmall() {
    return fontSmall;
  }

  public BitmapFont getFontMedium() {
    return fontMedium;
  }

  public BitmapFont getIconFont() {
    return iconFont;
  }

  public String get(String bundle, String key) {
    // The bundle is loaded on first use and read from the AssetManager afterwards.
    return load("i18n/" + bundle, I18NBundle.class).get(key);
  }

  public String localize(String bundle, String key) {
    return get(bundle, key);
  }
}
