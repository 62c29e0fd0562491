/*
 * Exercises Klondike rules: the deal from a seed, scoring of legal moves and refusal of illegal
 * ones, and drawing from and recycling the stock in each draw mode. It also plays whole greedy
 * games that must end in autowin and replay to the same board. stacked builds a deck with chosen
 * cards first, and opened plays three fixed moves on top of such a deck. play is a greedy player
 * that SessionEngineTest also uses to find a winnable seed. The value read with getLevel is
 * asserted as the running score.
 */
package app.di;

import static org.junit.Assert.*;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.serializable.tile.Cell;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import app.game.result.GameResult;
import e.g.cards.Card;
import e.g.cards.SeededDealer;
import e.g.cards.ShuffledDeck;
import logging.DefaultLogConfig;
import logging.LogLevel;

/** Klondike rules through SolitaireGame and its BoardGame adapter SolitaireBoardGame. */
public class SolitaireRulesTest {

    /**
     * These are one-player settings with no time limit, used to start and replay games.
     */
    static final TwoPlayerBoardGameSettings EASY = TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.EASY, TimeConstraints.NO_TIME);

    static final DefaultLogConfig LOG = new DefaultLogConfig();

    static {
        // Only warnings and above are logged while the many games below are played.
        LOG.level = LogLevel.WARN;
    }

    static SolitaireGame game() {
        return new SolitaireGame(new SeededDealer(), new SeededDealer());
    }

    /**
     * Finds a card by its toString, such as AH or 10C; an unknown name throws
     * IllegalArgumentException.
     */
    static Card card(String s) {
        for (Card c : Card.standardCards())
            if (c.toString().equals(s))
                return c;
        throw new IllegalArgumentException(s);
    }

    static Card at(SolitaireGame g, Cell c) {
        return g.state.pieceAt(c);
    }

    static SolitairePieceMove move(int from, int n, int to) {
        return SolitairePieceMove.move(from, n, to);
    }

    /** Deals the cards in the given order (piles 1..7 row by row, then the stock), the rest after. */
    static SolitaireGame stacked(DrawCount mode, String... first) {
        // The chosen cards come first, followed by every other standard card once. For example, 31
        // chosen cards are followed by the remaining 21.
        List<Card> order = new ArrayList<>();
        for (String s : first)
            order.add(card(s));
        for (Card c : Card.standardCards())
            if (!order.contains(c))
                order.add(c);
        // The list is reversed before it goes to ShuffledDeck, so that the first named card is
        // dealt first, as the comment above describes.
        Collections.reverse(order);
        SolitaireGame g = game();
        g.drawMode = mode;
        g.makeMove(SolitairePieceMove.initialDeck(new ShuffledDeck(7, order)));
        return g;
    }

    static SolitaireGame opened(DrawCount mode) {
        // With these cards, pile 1 holds AH and pile 2 has 5S over 2C. Pile 3 ends in 6H, pile 6
        // ends in KD, and 4H, 5H and 8H head the stock. The three moves put AH on a foundation
        // (10), then 5S on 6H, which turns up 2C (15), then KD onto the emptied pile 1, which
        // turns a card up (20).
        SolitaireGame g = stacked(mode, "AH", "2C", "5S", "3C", "4C", "6H", "7C", "8C", "9C", "6C", "10C", "JC", "QC",
                "KC", "7H", "AS", "2S", "3S", "4S", "6S", "KD", "7S", "8S", "9S", "10S", "JS", "QS", "4D", "4H", "5H", "8H");
        for (SolitairePieceMove m : Arrays.asList(move(1, 1, SolitairePieceMove.foundationPile(1)), move(2, 1, 3), move(6, 1, 1)))
            assertNotNull(new SolitaireBoardGame(LOG, g).checkMove(m));
        return g;
    }

    @Test
    public void dealsSevenPilesWithTopsUpAndTheSameDealForTheSameSeed() {
        SolitaireGame a = game(), b = game();
        a.setLevel(42);
        // startGame deals a, while b gets the same seed and is dealt through setSelection; the two
        // deals must match.
        new SolitaireBoardGame(LOG, a).startGame(EASY, false);
        b.setLevel(42);
        b.setSelection(DrawCount.ONE_CARD, false);
        assertEquals(DrawCount.ONE_CARD, a.drawMode);
        assertEquals("142", a.getName());
        assertEquals(24, a.state.stock.cards.size());
        int cards = 0;
        for (int pile = 1; pile <= 7; pile++) {
            // Pile p holds p cards and has p - 1 of them face down, so only the top row is face
            // up.
            assertEquals(pile, a.getPieceCount(pile));
            assertEquals(pile - 1, a.getColumnHeight(pile));
            for (int row = 1; row <= pile; row++, cards++) {
                Cell c = CellUtils.cellAt(pile, row);
                assertEquals(row < pile, at(a, c).isBack());
                // secondary never holds the back, even at cells where the shown card is face down.
                assertFalse(a.state.secondary.get(c) == Card.BACK);
            }
        }
        assertEquals(28, cards);
        assertEquals(Card.BACK, at(a, CellUtils.cornerCell()));
        assertEquals(a.state.secondary.pieceIndexes, b.state.secondary.pieceIndexes);
        assertEquals(a.state.stock.cards, b.state.stock.cards);
        b.setSelection(DrawCount.ONE_CARD, false);
        // A second setSelection on b deals again, and the result no longer matches a.
        assertNotEquals(a.state.secondary.pieceIndexes, b.state.secondary.pieceIndexes);
        assertTrue(a.getMoves().get(0).isInitialDeck());
    }

    @Test
    public void scoresLegalMovesRejectsIllegalOnesAndUndoes() {
        SolitaireGame g = stacked(DrawCount.ONE_CARD, "AH", "2C", "5S", "3C", "4C", "6H", "7C", "8C", "9C", "6C", "10C",
                "JC", "QC", "KC", "7H", "AS", "2S", "3S", "4S", "6S", "KD", "7S", "8S", "9S", "10S", "JS", "QS", "4D", "4H");
        SolitaireBoardGame rules = new SolitaireBoardGame(LOG, g);
        int f1 = SolitairePieceMove.foundationPile(1);
        assertNotNull(rules.checkMove(move(1, 1, f1)));
        assertEquals(10, g.getLevel());
        // Each refused move below leaves the score at 10 and the board as it was.
        assertNull(rules.checkMove(move(2, 1, 4)));   // 5S on 6C: same colour
        assertNull(rules.checkMove(move(7, 1, 4)));   // 4D on 6C: rank
        assertNull(rules.checkMove(move(2, 1, 1)));   // 5S on the empty pile: not a king
        assertNull(rules.checkMove(move(5, 2, 3)));   // face-down cards
        assertEquals(10, g.getLevel());
        assertNotNull(rules.checkMove(move(2, 1, 3)));
        assertEquals(15, g.getLevel());                // +5 for turning 2C up
        assertEquals(card("2C"), at(g, CellUtils.cellAt(2, 1)));
        assertEquals(card("5S"), at(g, CellUtils.cellAt(3, 4)));
        assertNotNull(rules.checkMove(SolitairePieceMove.deal()));
        assertNotNull(rules.checkMove(SolitairePieceMove.moveFromWaste(3)));
        assertEquals(20, g.getLevel());                // +5 waste to pile
        assertEquals(card("4H"), at(g, CellUtils.cellAt(3, 5)));
        // The piece indexes are copied before the KD move so the undo can be checked against them
        // exactly.
        int[] before = g.state.secondary.pieceIndexes.values.clone();
        assertNotNull(rules.checkMove(move(6, 1, 1)));
        assertEquals(25, g.getLevel());
        assertEquals(card("KD"), at(g, CellUtils.cellAt(1, 1)));
        assertNotNull(rules.checkMove(SolitairePieceMove.undo()));
        // Undo restores the 20 the score had before the KD move, less a penalty of 10.
        assertEquals(10, g.getLevel());                // score before the move, -10
        assertArrayEquals(before, g.state.secondary.pieceIndexes.values);
        assertNull(at(g, CellUtils.cellAt(1, 1)));
        assertTrue(g.getMoves().get(g.getMoves().size() - 1).isUndo());
        // Replaying KD from 10 gives 15, which the foundation-to-pile move then brings to 0.
        assertNotNull(rules.checkMove(move(6, 1, 1)));
        assertNotNull(rules.checkMove(move(f1, 1, 2)));   // AH back onto 2C
        assertEquals(0, g.getLevel());                 // 15 - 15
    }

    @Test
    public void drawsAndRecyclesWithTheModesPenalty() {
        // Each draw mode starts from the opened deal, with a score of 20 and 24 cards in the
        // stock.
        for (DrawCount mode : DrawCount.values()) {
            SolitaireGame g = opened(mode);
            assertEquals(20, g.getLevel());
            SolitairePieceMove deal = SolitairePieceMove.deal();
            assertTrue(g.makeMove(deal).fromDeck);
            String top = mode == DrawCount.ONE_CARD ? "4H" : "8H";
            // getScore is read here as the waste slot index holding the top card: slot 3 after one
            // card is drawn, and slot 1 after three.
            assertEquals(mode == DrawCount.ONE_CARD ? 3 : 1, g.getScore());   // waste slots fill from the third
            assertEquals(card(top), at(g, CellUtils.rightColumnCell(g.getScore())));
            assertEquals(card("4H"), at(g, CellUtils.rightColumnCell(3)));
            // The first deal already ran, so 24 / drawCount - 1 more deals empty the stock; in
            // one-card mode that is 23.
            for (int i = 1; i < 24 / mode.drawCount; i++)
                g.makeMove(deal);
            assertTrue(g.state.isStockEmpty());
            assertNull(at(g, CellUtils.cornerCell()));
            assertFalse(g.isMoveValid(SolitairePieceMove.autowin()));
            assertTrue(g.isMoveValid(deal));
            g.makeMove(deal);
            // Recycling costs 10 points in one-card mode and 5 otherwise, starting from 20. The
            // same deal then draws again, so the stock holds 24 - drawCount cards and the same top
            // card shows.
            assertEquals(mode == DrawCount.ONE_CARD ? 10 : 15, g.getLevel());
            assertEquals(24 - mode.drawCount, g.state.stock.cards.size());
            assertEquals(Card.BACK, at(g, CellUtils.cornerCell()));
            assertEquals(card(top), at(g, CellUtils.rightColumnCell(g.getScore())));
        }
    }

    /** Plays greedily: autowin, waste and piles to foundations, waste to piles, runs that turn a card up, deal. */
    public static boolean play(SolitaireGame g) {
        // The game is capped at 600 steps; a game still running after that counts as not won.
        for (int step = 0; step < 600; step++) {
            if (g.getClock().isEnded())
                return true;
            // Deal is the fallback when no option passes the filter below.
            SolitairePieceMove next = SolitairePieceMove.deal();
            List<SolitairePieceMove> options = new ArrayList<>();
            options.add(SolitairePieceMove.autowin());
            for (int f = 1; f <= 4; f++)
                options.add(SolitairePieceMove.moveFromWaste(SolitairePieceMove.foundationPile(f)));
            for (int p = 1; p <= 7; p++)
                options.addAll(g.getMovesFrom(p, 1));
            for (int p = 1; p <= 7; p++)
                options.add(SolitairePieceMove.moveFromWaste(p));
            for (int p = 1; p <= 7; p++)
                if (g.getColumnHeight(p) > 0)
                    options.addAll(g.getMovesFrom(p, g.pileSizes[p - 1]));
            for (SolitairePieceMove m : options)
                if (g.isMoveValid(m) && (m.isToFoundation() || !m.isFromPile() || m.getNumCardsMoved() == g.pileSizes[m.getFromPileIndex() - 1] && g.getColumnHeight(m.getFromPileIndex()) > 0)) {
                    next = m;
                    break;
                }
            if (next.isAutowin()) {
                // A valid autowin implies the game is already finished in state and no pile has
                // face-down cards.
                assertTrue(g.state.isFinished());
                for (int p = 1; p <= 7; p++)
                    assertEquals(0, g.getColumnHeight(p));
            }
            // When even the fallback deal is invalid, the player is stuck and the game counts as
            // lost.
            if (!g.isMoveValid(next))
                return false;
            g.makeMove(next);
            // An undo right after the move at step 40 puts an undo into every long game's history,
            // so replay and full unwinding cover it too.
            if (step == 40)
                g.makeMove(SolitairePieceMove.undo());
        }
        return false;
    }

    @Test
    public void greedyGamesAreWonThroughAutowinAndReplayToTheSameBoard() {
        int won = 0;
        // Seeds 1 to 100 are each dealt in one-card mode; at least one game must be won.
        for (int seed = 1; seed <= 100; seed++) {
            SolitaireGame g = game();
            g.setLevel(seed);
            g.setSelection(DrawCount.ONE_CARD, false);
            assertFalse(g.isMoveValid(SolitairePieceMove.autowin()));
            if (play(g)) {
                won++;
                assertEquals(GameResult.FIRST_WINS, new SolitaireBoardGame(LOG, g).getResult());
                for (int f = 1; f <= 4; f++)
                    assertEquals(13, at(g, CellUtils.firstRowCell(f)).rank);
            }
            SolitaireGame copy = game();
            SolitaireBoardGame replay = new SolitaireBoardGame(LOG, copy);
            replay.startGame(EASY, false);
            // The recorded moves start with the initial deal, so a fresh game replaying them must
            // reach the same pieces, score and move list.
            assertTrue(replay.isLegal(EASY, CellUtils.DEFAULT_SIZE, new ArrayList<>(g.getMoves())));
            assertEquals(g.state.primary.pieceIndexes, copy.state.primary.pieceIndexes);
            assertEquals(g.state.secondary.pieceIndexes, copy.state.secondary.pieceIndexes);
            assertEquals(g.getLevel(), copy.getLevel());
            assertEquals(g.getMoves(), copy.getMoves());
            // Undoing until undo is refused must unwind back to a history holding only the
            // starting entry.
            while (g.isMoveValid(SolitairePieceMove.undo()))
                g.makeMove(SolitairePieceMove.undo());
            assertEquals(1, g.history.size());
        }
        assertTrue(won > 0);
    }
}
