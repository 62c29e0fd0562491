/*
 * Builds BoardPresenter instances for the injector. Each get() reads all seven providers and
 * passes their values to the constructor, so every call yields a new presenter. Whether these
 * providers return shared or fresh objects decides whether presenters share an event bus, a game
 * or a board.
 */
package app.di;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.board2.BoardActor;
import app.board2.CellScaler;
import e.g.cards.Card;
import e.g.cards.CardImageNamer;
import app.events.EventBus;
import app.events.GameEvent;
import app.inject.Provider;
import app.inject.internal.Factory;
import logging.LogConfig;
import game.observable.Deferred;

public final class BoardPresenterFactory implements Factory {
  public final Provider<LogConfig> configProvider;

  public final Provider<AssetManager> assetsProvider;

  public final Provider<Deferred<BoardActor<Card, Cell, Dimension>>> boardProvider;

  public final Provider<EventBus<GameEvent>> eventBusProvider;

  public final Provider<SolitaireGameState> gameProvider;

  public final Provider<CellScaler<Card>> scalerProvider;

  public final Provider<CardImageNamer> namerProvider;

  public BoardPresenterFactory(Provider<LogConfig> configProvider,
      Provider<AssetManager> assetsProvider,
      Provider<Deferred<BoardActor<Card, Cell, Dimension>>> boardProvider,
      Provider<EventBus<GameEvent>> eventBusProvider, Provider<SolitaireGameState> gameProvider,
      Provider<CellScaler<Card>> scalerProvider, Provider<CardImageNamer> namerProvider) {
    this.configProvider = configProvider;
    this.assetsProvider = assetsProvider;
    this.boardProvider = boardProvider;
    this.eventBusProvider = eventBusProvider;
    this.gameProvider = gameProvider;
    this.scalerProvider = scalerProvider;
    this.namerProvider = namerProvider;
  }

  @Override
  public Object get() {
    return new BoardPresenter(configProvider.get(), assetsProvider.get(), boardProvider.get(),
        eventBusProvider.get(), gameProvider.get(), scalerProvider.get(), namerProvider.get());
  }
}
