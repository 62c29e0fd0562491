package e.g.cards;

import f.b.c_2;

public final class CardImageNamerProvider implements c_2 {
    public static final class Holder {
        public static final CardImageNamerProvider INSTANCE = new CardImageNamerProvider();
    }
    @Override
    public Object get() {
        // Each call returns a new namer.
        return new CardImageNamer();
    }
}
