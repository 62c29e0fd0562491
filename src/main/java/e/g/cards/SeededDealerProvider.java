package e.g.cards;

import f.b.c_2;

public final class SeededDealerProvider implements c_2 {
    @Override
    public Object get() {
        // Each call returns a new dealer with its own seed state.
        return new SeededDealer();
    }
    public static final class Holder {
        public static final SeededDealerProvider INSTANCE = new SeededDealerProvider();
    }
}
