/*
 * Dagger factory that makes a new CardImageNamer on each get(); Holder keeps one shared provider.
 */
package e.g.cards;

import dagger.internal.Factory;

public final class CardImageNamerProvider implements Factory {
    public static final class Holder {
        public static final CardImageNamerProvider INSTANCE = new CardImageNamerProvider();
    }
    @Override
    public Object get() {
        return new CardImageNamer();
    }
}
