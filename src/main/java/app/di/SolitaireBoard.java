/*
 * Board state for one solitaire deal: two IndexedBoards of cards kept in step, a pending card
 * list, a shuffled stock and a score that never goes below zero. Placing, moving and removing
 * pieces update both boards together, while reads use the primary one. The copy constructor builds
 * its boards with copy, a new ShuffledDeck and a new pending list, and carries the score over.
 */
package app.di;

import com.rensalix.serializable.tile.Cell;

import board.IndexedBoard;
import e.g.cards.Card;
import e.g.cards.ShuffledDeck;

import java.util.ArrayList;
import java.util.List;

public final class SolitaireBoard {
    public final IndexedBoard<Card> primary;
    public final IndexedBoard<Card> secondary;
    public final List<Card> pending;
    public int score;
    public final ShuffledDeck stock;

    public SolitaireBoard(ShuffledDeck shuffledDeck) {
        this.primary = new IndexedBoard<>(new Card.CardFactory(), CellUtils.DEFAULT_SIZE);
        this.secondary = new IndexedBoard<>(new Card.CardFactory(), CellUtils.DEFAULT_SIZE);
        this.pending = new ArrayList<>();
        this.stock = shuffledDeck;
        this.score = 0;
    }

    public Card pieceAt(Cell cell) {
        return (Card) this.primary.get(cell);
    }

    /**
     * The score is clamped at zero: with a score of 3, addScore(-5) leaves 0, not -2.
     */
    public void addScore(int i2) {
        this.score += i2;
        if (this.score < 0) {
            this.score = 0;
        }
    }

    public boolean isStockEmpty() {
        return this.stock.cards.isEmpty();
    }

    public boolean isEmptyAt(Cell cell) {
        return this.primary.isEmptyAt(cell);
    }

    public void swapPieces(Cell cell, Cell cell2) {
        this.primary.move(cell, cell2);
        this.secondary.move(cell, cell2);
    }

    public void placePiece(Cell cell, Card card) {
        this.primary.put(cell, card);
        this.secondary.put(cell, card);
    }

    public boolean isFinished() {
        return this.stock.cards.size() == 0 && this.pending.isEmpty();
    }

    public void removePiece(Cell cell) {
        // Removing from an empty cell does nothing, so secondary is not touched when primary has
        // no piece there.
        if (!this.primary.isEmptyAt(cell)) {
            this.primary.remove(cell);
            this.secondary.remove(cell);
        }
    }

    public SolitaireBoard(SolitaireBoard solitaireBoard) {
        this.primary = solitaireBoard.primary.copy();
        this.secondary = solitaireBoard.secondary.copy();
        ShuffledDeck otherStock = solitaireBoard.stock;
        // A null source stock throws NullPointerException after the boards are copied but before
        // the stock is.
        if (otherStock == null) {
            throw null;
        }
        this.stock = new ShuffledDeck(otherStock);
        this.pending = new ArrayList<>(solitaireBoard.pending);
        this.score = solitaireBoard.score;
    }
}
