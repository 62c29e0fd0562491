/*
 * Renders a dealt solitaire game in a libGDX stage under Robolectric. It checks that each card
 * actor is centred on the cell the layout gives it, and that tapping the centre of a pile top or
 * of the stock maps back to that cell. BoardApp builds everything in its create callback and keeps
 * it in static fields. Host.launch hands the test only a host, so the test reads the board, stage
 * and game from those fields after driving a few frames.
 */
package app.board2;

import static org.junit.Assert.*;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.rensalix.Host;
import com.rensalix.serializable.tile.Cell;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.board.orientation.BoardFlipper;
import app.di.CellFinder;
import app.di.CellLayout;
import app.di.CellUtils;
import app.di.DrawCount;
import app.di.SolitaireGame;
import app.events.EventBus;
import app.events.EventBusImpl;
import app.events.GameEvent;
import app.geometry2.Point;
import app.selector.BorderFactory;
import app.ui.texture.TexturedImage;
import board.PieceSpec;
import board.Placement;
import e.g.cards.Card;
import e.g.cards.CardImageNamer;
import e.g.cards.SeededDealer;
import e.g.scaling.FactorScaler;
import logging.DefaultLogConfig;

/** The solitaire board over the rules: cards drawn on the cells CellLayout gives, taps mapped back to cells. */
@RunWith(RobolectricTestRunner.class)
public class BoardTest {

    /** A test-only host: a stage holding the board over a dealt game. */
    public static class BoardApp extends AndroidApplication {
        /**
         * These fields are filled only once create has run, so the test reads them after
         * host.frames.
         */
        static Board<Card> board;
        static Stage stage;
        static SolitaireGame game;

        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            initialize(new ApplicationAdapter() {
                @Override
                public void create() {
                    DefaultLogConfig log = new DefaultLogConfig();
                    AssetManager assets = new AssetManager();
                    // With Runnable::run as its executor, an async post is delivered at once on
                    // the posting thread.
                    EventBus<GameEvent> bus = new EventBusImpl<>(Runnable::run);
                    game = new SolitaireGame(new SeededDealer(), new SeededDealer());
                    // setLevel picks the seed, and setSelection deals in one-card mode, so the
                    // board has a full deal to show.
                    game.setLevel(42);
                    game.setSelection(DrawCount.ONE_CARD, false);
                    Board.Offset offset = new Board.Offset(0, 0);
                    CellLayout.Factory layouts = new CellLayout.Factory(game, log);
                    BoardFlipper flipper = new BoardFlipper(null, null, new BoardFlipper.FlipConfig(false));
                    // Every card gets the same 0.9 scale, so the centre checks below do not depend
                    // on which card is drawn.
                    CellScaler<Card> scaler = card -> 0.9f;
                    Board.BoardParams<Card> params = new Board.BoardParams<>(log,
                            new PieceBoardView.PieceBoardViewContext<>(new TexturedImage.Dependencies<>(log, assets, new CardImageNamer()), flipper, offset, scaler, layouts),
                            flipper, new FactorScaler(1), assets, new PieceSpec(null, null, null, false), offset,
                            new SquareBoardView.SquareBoardViewContext(log, assets, offset, layouts, bus), scaler,
                            new Placement(false, 0, 0, 0, false),
                            new BoardView.BoardViewContext(log, assets, offset, layouts, bus, new CellFinder(game)),
                            bus, new BorderFactory(() -> assets, () -> log), () -> 3, layouts);
                    // The value from params.create is cast to a card board over the
                    // CellUtils.DEFAULT_SIZE grid.
                    board = (Board<Card>) params.create(CellUtils.DEFAULT_SIZE);
                    stage = new Stage();
                    stage.addActor(board);
                    // The board fills the stage from its origin, so board-local and stage
                    // coordinates line up.
                    board.setBounds(0, 0, stage.getWidth(), stage.getHeight());
                    board.setBoard(game.getBoard());
                }

                @Override
                public void render() {
                    // Each call advances and then draws the stage; host.frames is what drives
                    // these calls.
                    stage.act(Gdx.graphics.getDeltaTime());
                    stage.draw();
                }
            });
        }
    }

    @Test
    public void cardsSitOnTheirCellsAndAScreenPointMapsToTheCellUnderIt() {
        Host host = Host.launch(BoardApp.class);
        // Two frames let create run and the stage act and draw before any actor position is read.
        host.frames(2);
        Board<Card> board = BoardApp.board;
        CellLayout layout = (CellLayout) board.layout;
        int cards = 0;
        for (Cell cell : CellUtils.DEFAULT_SIZE) {
            TexturedImage<Card> actor = board.cellLayer.pieceCache.get(cell);
            // For each cell, the cached actor must hold exactly the card the game's selection has
            // there, and a cell without a card must have no actor.
            assertEquals(BoardApp.game.getSelection().get(cell), actor == null ? null : actor.item);
            if (actor == null) continue;
            cards++;
            Point center = layout.cellCenter(cell);
            // The actor's centre is its origin plus half its size, and it must equal the cell
            // centre within 0.01.
            assertEquals(center.posX, actor.getX() + actor.getWidth() / 2, 0.01f);
            assertEquals(center.posY, actor.getY() + actor.getHeight() / 2, 0.01f);
        }
        // The 28 tableau cards, plus the face-down back shown on the stock's corner cell, make 29
        // actors.
        assertEquals(29, cards);
        // The top card of each pile and the stock are what a tap on their centre hits
        for (int pile = 1; pile <= 7; pile++) assertHit(board, layout, CellUtils.cellAt(pile, pile));
        assertHit(board, layout, CellUtils.cornerCell());
        // A point outside the board maps to no cell at all.
        assertNull(board.toCoordinate(new Point(-50, -50)));
    }

    /**
     * Carries the cell centre from board-local to stage coordinates, then to screen coordinates,
     * and back to local. The check therefore covers the full round trip a real tap takes before
     * toCoordinate picks the cell.
     */
    static void assertHit(Board<Card> board, CellLayout layout, Cell cell) {
        Point center = layout.cellCenter(cell);
        Vector2 screen = board.localToStageCoordinates(new Vector2(center.posX, center.posY));
        BoardApp.stage.stageToScreenCoordinates(screen);
        Vector2 local = board.screenToLocalCoordinates(screen);
        assertEquals(cell, board.toCoordinate(new Point(local.x, local.y)));
    }
}
