package game.di;

/**
 * A move of cards between numbered piles; the first move of a game carries the initial deck.
 */
public interface PileMove {
    int getFromPileIndex();

    int getNumCardsMoved();

    int getToPileIndex();

    /**
     * True only for the move that carries the initial deck.
     */
    boolean isInitialDeck();
}
