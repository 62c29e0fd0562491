/*
 * Builds a new SolitaireGame on every get() call from a Dealer and a SeededDealer taken from their
 * providers. No game instance is kept here.
 */
package app.di;

import e.g.cards.Dealer;
import e.g.cards.SeededDealer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SolitaireGameFactory implements Factory {
  public final Provider<Dealer> gameProvider;

  public final Provider<SeededDealer> dealerProvider;

  public SolitaireGameFactory(Provider<Dealer> gameProvider,
      Provider<SeededDealer> dealerProvider) {
    this.gameProvider = gameProvider;
    this.dealerProvider = dealerProvider;
  }

  @Override
  public Object get() {
    // Argument order matches the SolitaireGame constructor: random dealer first, seeded dealer
    // second.
    return new SolitaireGame(gameProvider.get(), dealerProvider.get());
  }
}
