/*
 * Passes through the Stats object from its provider. The value goes through
 * Preconditions.checkNotNullFromProvides, with the non-@Nullable message, before it is returned.
 */
package app.di;

import app.inject.Provider;
import app.inject.internal.Factory;
import app.stats.Stats;
import app.util.Preconditions;

public final class StatsProviderFactory implements Factory {
  public final SolitaireModule module;

  public final Provider<Stats> statsProvider;

  public StatsProviderFactory(SolitaireModule module, Provider<Stats> statsProvider) {
    this.module = module;
    this.statsProvider = statsProvider;
  }

  @Override
  public Object get() {
    Stats stats = statsProvider.get();
    Preconditions.checkNotNullFromProvides(stats, "Cannot return null from a non-@Nullable @Provides method");
    return stats;
  }
}
