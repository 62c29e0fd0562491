package e.g.cards;

import com.google.common.base.Preconditions;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import game.piece.IndexedPieceType;
import game.placement.PieceType;
import util.key.Key;

/**
 * Card: a game piece with a suit and a rank.
 * Suit index 0 marks the card back; ranks run from 1 to 14.
 **/
public final class Card implements PieceType, IndexedPieceType
{
	/**
	 * One above the suit ordinal; 0 means the card back.
	 */
	public final int suitIndex;
	public final int rank;

	public static final Card BACK = new Card(0, 0);
	public static final CardRegistry REGISTRY = new CardRegistry();

	public static final class CardRegistry {
		/**
		 * Indexed by suit ordinal and rank minus one.
		 */
		public final Card[][] bySuitRank = new Card[Suit.VALUES.length][14]; // ranks 1..14
		/**
		 * Sized for index(): the highest is 14 * 5 + 4 = 74 with four suits.
		 */
		public final Card[] byIndex = new Card[100];
		public final List<Card> all = new ArrayList<>();
		public final List<Card> standard = new ArrayList<>();

		public CardRegistry()
		{
			// Includes rank 14 on top of the standard 1 to 13.
			for(Suit suit : Suit.VALUES)
				for(int rank = 1; rank <= 14; rank++)
					all.add(new Card(suit, rank));

			for(Suit suit : Suit.VALUES)
				for(int rank = 1; rank <= 13; rank++)
					standard.add(new Card(suit, rank));

			for(Suit suit : Suit.VALUES)
				for(int rank = 0; rank < 14; rank++)
					bySuitRank[suit.ordinal()][rank] = new Card(suit.ordinal() + 1, rank+1);

			for(Card card : all)
				byIndex[card.index()] = card;

			// Slot 0 is free since every real card has rank at least 1, so index() is at least 5.
			byIndex[0] = BACK;
		}
	}
	public static final class CardFactory implements Key<Card>
	{
		@Override
		public Card get(int index) {
			return REGISTRY.byIndex[index];
		}
	}

	/**
	 * @return a new list of every suit's cards of ranks 1 to 13.
	 */
	public static List<Card> standardCards()
	{
		return new ArrayList<>(REGISTRY.standard);
	}

	/**
	 * @return the shared card of the given suit and rank (1 to 14).
	 */
	public static Card of(Suit suit, int rank)
	{
		Preconditions.checkState(suit != null,"suit");
		// Ranks outside 1 to 14 are rejected before the array lookup.
		Preconditions.checkState(1 <= rank && rank <= 14,"value");
		return REGISTRY.bySuitRank[suit.ordinal()][rank-1];
	}

	/**
	 * @return a unique index of the card, made from its rank and suit index.
	 */
	public int index() {
		// Unique while suitIndex stays below 5; e.g. rank 12, suit index 3 gives 63.
		return rank * 5 + suitIndex;
	}

	@Override
	public int getIndex() {
		return index();
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		else if (other == null || other.getClass() != Card.class)
			return false;
		final Card card = (Card) other;
		return suitIndex == card.suitIndex && rank == card.rank;
	}

	@Override
	public int hashCode()
	{
		return Arrays.hashCode(new Object[]{suitIndex, rank});
	}

	@Override
	public String toString()
	{
		if (isBack())
			return "X";
		else
			return new StringBuilder()
				.append(2 <= rank && rank <= 10 ? String.valueOf(rank) : rank == 1 ? "A" : rank == 11 ? "J" : rank == 12 ? "Q" : rank == 13 ? "K" : "_")
				.append(suit().toString())
				.toString();
	}

	/**
	 * @return The card's suit.
	 */

	public Suit suit()
	{
		// Fails on the card back, whose suit index 0 gives position -1.
		return Suit.VALUES[suitIndex - 1];
	}

	/**
	 * @return whether this is the card back.
	 */
	public boolean isBack()
	{
		return suitIndex == 0;
	}

	private Card(Suit suit, int rank)
	{
		this.suitIndex = suit.ordinal() + 1;
		this.rank = rank;
	}

	public Card(int suitIndex, int rank)
	{
		this.suitIndex = suitIndex;
		this.rank = rank;
	}
}
