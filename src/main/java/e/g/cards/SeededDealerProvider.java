/*
 * Dagger factory making a new SeededDealer per get(), so each dealer keeps its own seed state.
 */
package e.g.cards;

import dagger.internal.Factory;

public final class SeededDealerProvider implements Factory {
    @Override
    public Object get() {
        return new SeededDealer();
    }
    public static final class Holder {
        public static final SeededDealerProvider INSTANCE = new SeededDealerProvider();
    }
}
