/*
 * Supplies a new ToolbarConfig built with true on every get(), after passing it through the shared
 * non-null check.
 */
package app.di;

import app.inject.internal.Factory;
import app.screen.ToolbarConfig;
import app.util.Preconditions;

public final class ClockProviderFactory implements Factory {
  public final SolitaireModule module;

  public ClockProviderFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ToolbarConfig config = new ToolbarConfig(true);
    Preconditions.checkNotNullFromProvides(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }
}
