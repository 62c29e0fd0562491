package app.di;

import com.rensalix.serializable.tile.Cell;

import board.CellBoard;
import board.MutableBoard;
import e.g.cards.Card;
import e.g.cards.ShuffledDeck;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps two boards in step through every mutator; the score never goes below 0.
 */
public final class SolitaireBoard {
    public final MutableBoard<Card> primaryPiles;
    public final MutableBoard<Card> secondaryPiles;
    public final List<Card> pending;
    public int score;
    public final ShuffledDeck stock;

    public SolitaireBoard(ShuffledDeck shuffledDeck) {
        this.primaryPiles = new CellBoard<>(new Card.Adapter(), CellUtils.DEFAULT_SIZE);
        this.secondaryPiles = new CellBoard<>(new Card.Adapter(), CellUtils.DEFAULT_SIZE);
        this.pending = new ArrayList<>();
        this.stock = shuffledDeck;
        this.score = 0;
    }

    public Card pieceAt(Cell cell) {
        return (Card) ((CellBoard) this.primaryPiles).get(cell);
    }

    /**
     * Negative totals are clamped, for example score 5 plus -20 gives 0.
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
        return ((CellBoard) this.primaryPiles).isEmptyAt(cell);
    }

    public void swapPieces(Cell cell, Cell cell2) {
        ((CellBoard) this.primaryPiles).move(cell, cell2);
        ((CellBoard) this.secondaryPiles).move(cell, cell2);
    }

    public void placePiece(Cell cell, Card card) {
        ((CellBoard) this.primaryPiles).put(cell, card);
        ((CellBoard) this.secondaryPiles).put(cell, card);
    }

    /**
     * Finished means both the stock and the pending list are empty; the board contents are not
     * checked.
     */
    public boolean isFinished() {
        return this.stock.cards.size() == 0 && this.pending.isEmpty();
    }

    /**
     * Removing from an empty cell does nothing.
     */
    public void removePiece(Cell cell) {
        if (!((CellBoard) this.primaryPiles).isEmptyAt(cell)) {
            ((CellBoard) this.primaryPiles).remove(cell);
            ((CellBoard) this.secondaryPiles).remove(cell);
        }
    }

    /**
     * Copy constructor: the boards, stock and pending list are copied, and a null stock throws
     * NullPointerException.
     */
    public SolitaireBoard(SolitaireBoard solitaireBoard) {
        this.primaryPiles = ((CellBoard) solitaireBoard.primaryPiles).copy();
        this.secondaryPiles = ((CellBoard) solitaireBoard.secondaryPiles).copy();
        ShuffledDeck otherStock = solitaireBoard.stock;
        if (otherStock == null) {
            throw null;
        }
        this.stock = new ShuffledDeck(otherStock);
        this.pending = new ArrayList<>(solitaireBoard.pending);
        this.score = solitaireBoard.score;
    }
}
