package e.g.cards;

import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Deals a shuffled standard deck.
 * The seed is {@code random.nextLong()} unless it has been set; it is cleared after each deal.
 */
public class SeededDealer implements Dealer {
    public final Random random = new Random();
    public Long seed = null;

    @Override
    public void setSeed(final long s) {
        seed = s;
    }

    @Override
    public ShuffledDeck deal() {
        // A seed set by setSeed applies to the next deal only.
        if (seed == null) {
            setSeed(random.nextLong());
        }
        final List<Card> cards = Card.standardCards();
        // Same seed gives the same order, so a deal can be replayed from deck.seed.
        Collections.shuffle(cards, new Random(seed));
        final ShuffledDeck deck = new ShuffledDeck(seed, cards);
        // Cleared so the following deal draws a fresh random seed.
        seed = null;
        return deck;
    }
}
