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
  public final BitmapFont fontSmall;
  public final BitmapFont fontMedium;
  public final BitmapFont fontLarge;
  public final BitmapFont iconFont;

  public Localizer(AssetManager assets) {
    this.assets = assets;
    fontSmall = load("fonts/small.fnt", BitmapFont.class);
    fontMedium = load("fonts/medium.fnt", BitmapFont.class);
    fontLarge = load("fonts/large.fnt", BitmapFont.class);
    iconFont = load("fonts/icons.fnt", BitmapFont.class);
  }

  private <T> T load(String path, Class<T> type) {
    if (!assets.isLoaded(path, type)) {
      assets.load(path, type);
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
    return load("i18n/" + bundle, I18NBundle.class).get(key);
  }

  public String localize(String bundle, String key) {
    return get(bundle, key);
  }
}
