/*
 * Supplies whatever Themes.LIGHT_THEME holds at the time of each get(), after passing it through
 * the shared non-null check.
 */
package app.di;

import app.inject.internal.Factory;
import app.theme.ThemeColors;
import app.theme.Themes;
import app.util.Preconditions;

public final class ResourceProviderFactory implements Factory {
  public final SolitaireModule module;

  public ResourceProviderFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ThemeColors colors = Themes.LIGHT_THEME;
    Preconditions.checkNotNullFromProvides(colors, "Cannot return null from a non-@Nullable @Provides method");
    return colors;
  }
}
