package app.di;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.solitaire.SolitairePieceMove;

import ai.strategy.MoveSearch;
import app.board2.BoardRenderer;
import e.g.cards.Card;
import app.events.EventBus;
import app.events.GameEvent;
import app.game.session.GameSession;
import geometry.CellFraction;
import geometry.DimensionFraction;
import app.geometry2.Size;
import app.hud.HudController;
import app.input.InputController;
import app.inject.providers.GameModule;
import logging.LogConfig;
import game.observable.Deferred;
import app.stage.GameStage;
import app.stats.StatsTracker;
import app.style.StyleSheet;

/**
 * Solitaire wiring for cards, solitaire moves and PieceMoveState renders.
 */
public class SolitaireModule extends GameModule<Card, SolitairePieceMove, PieceMoveState> {

    /**
     * Pulls each dependency and null-checks it with its argument position 1 to 12 for the error;
     * size is not used.
     */
    public static BoardRenderer createRenderer(final StateProvider provider, Size size) {
        LogConfig config = provider.logConfigProvider.get();
        StateProvider.checkNotNull(config, 1);
        AssetManager assets = provider.assetManagerProvider.get();
        StateProvider.checkNotNull(assets, 2);
        StyleSheet styleSheet = provider.styleSheetProvider.get();
        StateProvider.checkNotNull(styleSheet, 3);
        SolitaireGameState game = provider.gameStateProvider.get();
        StateProvider.checkNotNull(game, 4);
        Deferred<GameStage> stage = provider.stageProvider.get();
        StateProvider.checkNotNull(stage, 5);
        InputController input = provider.inputProvider.get();
        StateProvider.checkNotNull(input, 6);
        EventBus<GameEvent> eventBus = provider.eventBusProvider.get();
        StateProvider.checkNotNull(eventBus, 7);
        GameSession session = provider.sessionProvider.get();
        StateProvider.checkNotNull(session, 8);
        AiDifficultyDescriptor difficulty = provider.difficultyProvider.get();
        StateProvider.checkNotNull(difficulty, 9);
        HudController hud = provider.hudProvider.get();
        StateProvider.checkNotNull(hud, 10);
        StatsTracker statsTracker = provider.statsTrackerProvider.get();
        StateProvider.checkNotNull(statsTracker, 11);
        SolitaireController controller = provider.controllerProvider.get();
        StateProvider.checkNotNull(controller, 12);
        return new SolitaireBoardRenderer(config, assets, styleSheet, game, stage, input, eventBus, session,
                difficulty, hud, statsTracker, controller);
    }

    public static MoveSearch provideMoveSearch(AIDifficulty difficulty) {
        // No move search is provided for any difficulty.
        return null;
    }

    /**
     * Every card is drawn at 0.9 of its cell, whatever the card.
     */
    public static float pieceScale(Card card) {
        return 0.9F;
    }

    /**
     * Ignores the given size and derives one from a 7 by 13 dimension.
     */
    public static DimensionFraction provideSize(DimensionFraction size) {
        final CellFraction fraction = SolitaireCellLayout.fractionOf(CellRules.dimensionOf(7, 13), 0);
        // Width is (row + 1) times 1.453125, plus one; for example row 6 gives 7 × 1.453125 + 1 =
        // 11.171875.
        final float width = (fraction.row + 1.0F) * 1.453125F + 1.0F;
        final float height = fraction.column + 1.0F;
        return new DimensionFraction(width, height);
    }
}
