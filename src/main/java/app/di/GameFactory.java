/*
 * Creates a new SolitaireInputHandler on each get call from five providers: a MoveSubmitter for
 * Card and SolitairePieceMove, the BoardModel, a BoardPresenter, an EventBus of GameEvent and a
 * Deferred of GameCallbacks.
 */
package app.di;

import app.ads2.GameCallbacks;
import e.g.cards.Card;
import app.events.EventBus;
import app.events.GameEvent;
import game.observable.Deferred;
import app.game.session.MoveSubmitter;
import com.rensalix.serializable.solitaire.SolitairePieceMove;
import app.di.Factory;
import javax.inject.Provider;

public final class GameFactory implements Factory<SolitaireInputHandler> {
  public final Provider<MoveSubmitter<Card, SolitairePieceMove>> gameProvider;

  public final Provider<BoardModel> modelProvider;

  public final Provider<BoardPresenter> layoutProvider;

  /**
   * Supplies the EventBus of GameEvent, which is passed fourth to the handler.
   */
  public final Provider<EventBus<GameEvent>> ruleProvider;

  /**
   * Supplies the Deferred of GameCallbacks, which is passed last.
   */
  public final Provider<Deferred<GameCallbacks>> loggerProvider;

  public GameFactory(
      Provider<MoveSubmitter<Card, SolitairePieceMove>> gameProvider,
      Provider<BoardModel> modelProvider, Provider<BoardPresenter> layoutProvider,
      Provider<EventBus<GameEvent>> ruleProvider, Provider<Deferred<GameCallbacks>> loggerProvider) {
    this.gameProvider = gameProvider;
    this.modelProvider = modelProvider;
    this.layoutProvider = layoutProvider;
    this.ruleProvider = ruleProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SolitaireInputHandler get() {
    // Each provider is read on every call, in constructor-parameter order, so nothing is cached
    // between handlers.
    return new SolitaireInputHandler(gameProvider.get(), modelProvider.get(), layoutProvider.get(), ruleProvider.get(), loggerProvider.get());
  }
}
