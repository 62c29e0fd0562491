package e.g.cards;

import app.ui.texture.NameResolver;

/**
 * Image file name of a card: the card's text followed by ".png", or the card back image.
 */

public class CardImageNamer implements NameResolver<Card> {
    @Override
    public String resolve(Card key) {
        // The back is checked first because toString() of the back gives "X".
        return key.isBack() ? "cardBack.png" : key.toString() + ".png";
    }
}
