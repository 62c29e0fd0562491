/*
 * Supplies a new ThemeController.DefaultThemeName named "background" on every get call. It hands
 * the value to Preconditions.checkNotNull with the non-@Nullable message before returning it.
 */
package app.di;

import app.menu.ThemeController;
import app.util.Preconditions;
import app.di.Factory;

public final class BackgroundFactory implements Factory<ThemeController.DefaultThemeName> {
  public final ProviderModule module;

  public BackgroundFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public ThemeController.DefaultThemeName get() {
    ThemeController.DefaultThemeName themeName = new ThemeController.DefaultThemeName("background");
    Preconditions.checkNotNull(themeName, "Cannot return null from a non-@Nullable @Provides method");
    return themeName;
  }
}
