package e.g.cards;

/**
 * The player that will propose a layout of cards
 * to the game.
 */

public interface Dealer {
    void setSeed(long seed);

    /**
     * Returns a shuffled deck along with the seed that fixed its order.
     */
    ShuffledDeck deal();
}
