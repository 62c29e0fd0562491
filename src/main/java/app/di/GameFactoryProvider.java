/*
 * Factory that builds a new SolitairePresenter on each get call from eight injected providers.
 * Each provider is asked once per call, so every presenter gets whatever instances those providers
 * hand out at that moment.
 */
package app.di;

import ai.strategy.DifficultyLevels;
import app.events.EventBus;
import app.events.GameEvent;
import app.game.session.GameSession;
import app.stats.StatsFormatter;
import app.store.EntryIndex;

import dagger.internal.Factory;

import games.snapshot.GameServices;

import javax.inject.Provider;

import logging.LogConfig;

public final class GameFactoryProvider implements Factory<SolitairePresenter> {

    /**
     * Each field is passed to the presenter in the order declared here, gameProvider first and
     * eventProvider last. That order must match the parameter order of the SolitairePresenter
     * constructor.
     */
    public final Provider<LogConfig> gameProvider;
    public final Provider<GameServices> boardProvider;
    public final Provider<EntryIndex> stateProvider;
    public final Provider<GameSession> viewProvider;
    public final Provider<EventBus<GameEvent>> listenerProvider;
    public final Provider<BoardModel> modelProvider;
    public final Provider<DifficultyLevels> pieceProvider;
    public final Provider<StatsFormatter> eventProvider;

    public GameFactoryProvider(Provider<LogConfig> gameProvider,
                               Provider<GameServices> boardProvider,
                               Provider<EntryIndex> stateProvider,
                               Provider<GameSession> viewProvider,
                               Provider<EventBus<GameEvent>> listenerProvider,
                               Provider<BoardModel> modelProvider,
                               Provider<DifficultyLevels> pieceProvider,
                               Provider<StatsFormatter> eventProvider) {
        // The order of these assignments has no effect; only the argument order in get matters.
        this.eventProvider = eventProvider;
        this.modelProvider = modelProvider;
        this.pieceProvider = pieceProvider;
        this.listenerProvider = listenerProvider;
        this.viewProvider = viewProvider;
        this.stateProvider = stateProvider;
        this.boardProvider = boardProvider;
        this.gameProvider = gameProvider;
    }

    @Override
    public SolitairePresenter get() {
        // Java evaluates arguments left to right, so gameProvider.get() runs first and
        // eventProvider.get() last. This matters if any provider has side effects.
        return new SolitairePresenter(
                gameProvider.get(),
                boardProvider.get(),
                stateProvider.get(),
                viewProvider.get(),
                listenerProvider.get(),
                modelProvider.get(),
                pieceProvider.get(),
                eventProvider.get());
    }
}
