/*
 * Holds static builders behind the solitaire module's providers. createRenderer gathers twelve
 * dependencies from a GameSessionFactory's suppliers and builds a GameScoreView from them.
 * provideVisibility and provideBiFunction return a fixed card visibility and board proportions
 * derived from the cell layout.
 */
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
import app.inject.providers.GameModule;
import logging.LogConfig;
import game.observable.Deferred;
import app.ads2.GameCallbacks;
import app.i18n.Localizer;
import app.ui.menu.MenuUiFactory;
import game.board.GameScript;
import games.snapshot.GameServices;

public class SolitaireModule extends GameModule<Card, SolitairePieceMove, PieceMoveState> {

    /**
     * Each supplier is read, then checked with its argument position, from 1 for config to 12 for
     * controller, so the position passed to checkArgumentNotNull identifies the dependency. The
     * values go to GameScoreView in that same order.
     */
    public static BoardRenderer createRenderer(final GameSessionFactory provider, Size size) {
        LogConfig config = provider.configSupplier2.get();
        GameSessionFactory.checkArgumentNotNull(config, 1);
        AssetManager assets = provider.assetsSupplier.get();
        GameSessionFactory.checkArgumentNotNull(assets, 2);
        MenuUiFactory styleSheet = provider.inputSupplier.get();
        GameSessionFactory.checkArgumentNotNull(styleSheet, 3);
        // Cast before the null check: a game of another type throws ClassCastException here, while
        // a null passes the cast and reaches check 4.
        BoardModel game = (BoardModel) provider.gameSupplier.get();
        GameSessionFactory.checkArgumentNotNull(game, 4);
        Deferred<GameCallbacks> stage = provider.eventsSupplier.get();
        GameSessionFactory.checkArgumentNotNull(stage, 5);
        Localizer input = provider.decksSupplier.get();
        GameSessionFactory.checkArgumentNotNull(input, 6);
        EventBus<GameEvent> eventBus = provider.resourceSupplier.get();
        GameSessionFactory.checkArgumentNotNull(eventBus, 7);
        GameSession session = provider.viewSupplier.get();
        GameSessionFactory.checkArgumentNotNull(session, 8);
        AiDifficultyDescriptor difficulty = provider.menuSupplier.get();
        GameSessionFactory.checkArgumentNotNull(difficulty, 9);
        GameServices hud = provider.soundSupplier.get();
        GameSessionFactory.checkArgumentNotNull(hud, 10);
        GameScript statsTracker = provider.clockSupplier.get();
        GameSessionFactory.checkArgumentNotNull(statsTracker, 11);
        SolitairePresenter controller = provider.scoreSupplier.get();
        GameSessionFactory.checkArgumentNotNull(controller, 12);
        return new GameScoreView(config, assets, styleSheet, game, stage, input, eventBus, session,
                difficulty, hud, statsTracker, controller);
    }

    public static MoveSearch createCache(AIDifficulty difficulty) {
        return null;
    }

    /**
     * Returns 0.9 for every card.
     */
    public static float provideVisibility(Card card) {
        return 0.9F;
    }

    /**
     * Takes the layout position of CellUtils.cellAt(7, 13) with 0. Width is (row + 1) * 1.453125 +
     * 1 and height is column + 1; for row 3 and column 6 that gives a width of 6.8125 and a height
     * of 7.
     */
    public static DimensionFraction provideBiFunction(DimensionFraction size) {
        final CellFraction fraction = CellLayout.cellPosition(CellUtils.cellAt(7, 13), 0);
        final float width = (fraction.row + 1.0F) * 1.453125F + 1.0F;
        final float height = fraction.column + 1.0F;
        return new DimensionFraction(width, height);
    }
}
