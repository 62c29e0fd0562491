package e.g.cards;

/**
 * Một hành động chia thẻ.
 * A dealing action between two dealers.
 */


public final class Deal
{
	public final Dealer first;
	public final Dealer second;
	/**
	 * Left null by the constructor and filled in after the deal.
	 */
	public ShuffledDeck deck;
	public Integer value;

	public Deal(Dealer first, Dealer second)
	{
		this.first = first;
		this.second = second;
	}
}
