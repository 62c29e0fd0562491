package e.g.cards;

/**
 * The four suits; HEARTS and DIAMONDS (ordinals 2 and 3) are red. The text is the letter used in
 * card image names.
 */
public enum Suit
{
	CLUBS,
	SPADES,
	HEARTS,
	DIAMONDS;

	/**
	 * Built once, since each values() call returns a new array.
	 */
	public static final Suit[] VALUES = values();

	@Override
	public String toString()
	{
		// First letter of the name, e.g. HEARTS gives "H".
		return name().substring(0, 1);
	}
}
