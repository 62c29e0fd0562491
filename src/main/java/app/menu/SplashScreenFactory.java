/*
 * Creates SplashScreen instances from LogConfig and AssetManager providers plus two call-time
 * arguments. The providers are null-checked at construction, and every value handed to the screen
 * is null-checked in create.
 */
package app.menu;

import com.badlogic.gdx.assets.AssetManager;

import app.geometry2.Size;
import logging.LogConfig;

import javax.inject.Provider;

public final class SplashScreenFactory {
  public final Provider<LogConfig> loggerProvider;

  public final Provider<AssetManager> assetsProvider;

  public SplashScreenFactory(
      Provider<LogConfig> loggerProvider, Provider<AssetManager> assetsProvider) {
    this.loggerProvider = requireNonNullArg(loggerProvider, 1);
    this.assetsProvider = requireNonNullArg(assetsProvider, 2);
  }

  public SplashScreen create(Size screenSize, SplashImage config) {
    // Indices restart at 1 here: 1 and 2 are the provider values and 3 and 4 the arguments, so
    // index 1 or 2 may come from either the constructor or create.
    return new SplashScreen(
        requireNonNullArg(loggerProvider.get(), 1),
        requireNonNullArg(assetsProvider.get(), 2),
        requireNonNullArg(screenSize, 3),
        requireNonNullArg(config, 4));
  }

  /**
   * Returns the argument unchanged, or throws a NullPointerException ending with the given index
   * when it is null.
   */
  public static <T> T requireNonNullArg(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return argument;
  }
}
