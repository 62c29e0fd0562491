/*
 * Supplies GameKind.SOLITAIRE on every get(), so every injection point asking for the game kind
 * sees the same value after the shared non-null check.
 */
package app.di;

import app.inject.internal.Factory;
import app.game.catalog.GameKind;
import app.util.Preconditions;

public final class GameModeProviderFactory implements Factory {
  public final SolitaireModule module;

  public GameModeProviderFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    GameKind kind = GameKind.SOLITAIRE;
    Preconditions.checkNotNullFromProvides(kind, "Cannot return null from a non-@Nullable @Provides method");
    return kind;
  }
}
