/*
 * Dagger factory that asks ProviderModule for its GameType on every get() call and returns it. No
 * instance is cached here.
 */
package app.di;

import app.game.catalog.GameType;
import app.util.Preconditions;

import dagger.internal.Factory;

public final class GameModuleConfigFactory implements Factory {
  public final ProviderModule module;

  public GameModuleConfigFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    GameType gameType = module.gameType();
    // A null GameType fails here through Preconditions instead of reaching the injection site.
    Preconditions.checkNotNull(gameType, "Cannot return null from a non-@Nullable @Provides method");
    return gameType;
  }
}
