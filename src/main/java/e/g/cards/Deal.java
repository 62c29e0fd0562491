package e.g.cards;

/**
 * Một hành động chia thẻ.
 * A dealing action between two dealers.
 */


public final class Deal
{
	public final Dealer randomDealer;
	public final Dealer seededDealer;
	/**
	 * Left null by the constructor and filled in after the deal.
	 */
	public ShuffledDeck deck;
	public Integer seed;

	public Deal(Dealer first, Dealer second)
	{
		this.randomDealer = first;
		this.seededDealer = second;
	}
}
