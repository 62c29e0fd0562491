package e.g.cards;

/**
 * Màu card RED màu đỏ ngược lại là BLACK.
 * Trả lại màu đỏ nếu là các loại card diamonds và hearts.
 *
 * Card's color: red or black, determined by the suit in colorOf(suit).
 */
public enum CardColor
{
	RED,
	BLACK;

    /**
     * Diamonds and hearts are red; every other suit falls to black.
     */
    public static CardColor colorOf(Suit suit)
    {
        switch(suit)
        {
            case DIAMONDS: case HEARTS: return RED;
            default:                          return BLACK;
        }
    }
}
