/*
 * Supplies SolitaireSettings.DEFAULT on every get(), typed as GameSettings, after passing it
 * through the shared non-null check.
 */
package app.di;

import app.inject.internal.Factory;
import app.ui.GameSettings;
import app.util.Preconditions;

public final class SettingsProviderFactory implements Factory {
  public final SolitaireModule module;

  public SettingsProviderFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    GameSettings settings = SolitaireSettings.DEFAULT;
    Preconditions.checkNotNullFromProvides(settings, "Cannot return null from a non-@Nullable @Provides method");
    return settings;
  }
}
