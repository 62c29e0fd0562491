/*
 * Pairs a dealt card order with the seed that produced it; the copy constructor gives the copy its
 * own list.
 */
package e.g.cards;

import java.util.ArrayList;
import java.util.List;

public final class ShuffledDeck
{
	public final long seed;
	public final List<Card> cards;

	public ShuffledDeck(final long seed, final List<Card> cards)
	{
		this.seed = seed;
		this.cards = cards;
	}

	public ShuffledDeck(final ShuffledDeck that)
	{
		this.cards = new ArrayList<>(that.cards);
		this.seed = that.seed;
	}
}
