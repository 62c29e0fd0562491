package app.di;

import f.b.c_2;

import j.a.a;

public final class AiPlayerSerializerFactory implements c_2 {
  public final a<SolitaireGameState> gameProvider;

  public AiPlayerSerializerFactory(a<SolitaireGameState> gameProvider) {
    this.gameProvider = gameProvider;
  }

  @Override
  public Object get() {
    // A fresh serializer is built per call, bound to whatever game state the provider supplies.
    return new AiPlayerSerializer(gameProvider.get());
  }
}
