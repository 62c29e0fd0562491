/*
 * Builds a new AiPlayerSerializer on each get call, handing it the game state fetched from the
 * provider at that moment.
 */
package app.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AiPlayerSerializerFactory implements Factory {
  public final Provider<SolitaireGameState> gameProvider;

  public AiPlayerSerializerFactory(Provider<SolitaireGameState> gameProvider) {
    this.gameProvider = gameProvider;
  }

  @Override
  public Object get() {
    return new AiPlayerSerializer(gameProvider.get());
  }
}
