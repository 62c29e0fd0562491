/*
 * Score manager for solitaire that hands its shared services to AbstractScoreManager and then
 * subscribes to the game event bus. Each event goes to f_2.acceptIf together with
 * GameMatcher.INSTANCE and a handler. That handler submits a score taken from the BoardModel given
 * at construction, paired with the difficulty stored in the ended event's settings.
 */
package app.di;

import ai.strategy.DifficultyLevels;
import util.function.Consumer;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.TwoPlayerGameEndedEvent;
import logging.LogConfig;
import app.ranking.AbstractScoreManager;
import games.snapshot.GameServices;
import app.game.session.GameSession;
import app.stats.StatsFormatter;
import e.f.b.c.d.n.v.f_2;
import com.google.common.base.Predicate;
import app.store.EntryIndex;

public class SolitairePresenter extends AbstractScoreManager {

  public static long[] drawCounts = {1L, 3L};

  public final EventBus<GameEvent> difficulties;

  public SolitairePresenter(LogConfig logger, GameServices nf, EntryIndex stateChange,
      GameSession es, EventBus<GameEvent> ef, BoardModel clock, DifficultyLevels random, StatsFormatter ds) {
    super(logger, ef, nf, stateChange, es, random, ds);
    this.difficulties = ef;
    Predicate matcher = GameMatcher.INSTANCE;
    // Casting the lambda fixes the handler's event type to TwoPlayerGameEndedEvent, and the
    // captured clock ties every submission to this one BoardModel.
    Consumer<TwoPlayerGameEndedEvent> handler = (Consumer<TwoPlayerGameEndedEvent>) e -> applyDifficulty(clock, e);
    this.difficulties.subscribe(event -> f_2.acceptIf(matcher, handler, event));
  }

  public void applyDifficulty(BoardModel state, TwoPlayerGameEndedEvent e) {
    // SolitaireGame implements getLevel as state.score, so with that model the running game score
    // is submitted, not a level number.
    submitScore(e.settings.getDifficulty(), state.getLevel());
  }
}
