/*
 * Supplies a new PanelConfig built with false on every get(), after passing it through the shared
 * non-null check.
 */
package app.di;

import app.inject.internal.Factory;
import app.screen.panel.PanelConfig;
import app.util.Preconditions;

public final class RandomProviderFactory implements Factory {
  public final SolitaireModule module;

  public RandomProviderFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    PanelConfig config = new PanelConfig(false);
    Preconditions.checkNotNullFromProvides(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}
