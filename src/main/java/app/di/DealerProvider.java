/*
 * Dagger factory that returns the SeededDealer from its provider unchanged, after a not-null
 * check.
 */
package app.di;

import app.util.Preconditions;

import dagger.internal.Factory;

public final class DealerProvider implements Factory {
    public final javax.inject.Provider<SeededDealer> dealerSupplier;
    public final SolitaireModule module;

    public DealerProvider(SolitaireModule solitaireModule, javax.inject.Provider<SeededDealer> provider) {
        this.module = solitaireModule;
        this.dealerSupplier = provider;
    }

    @Override
    public Object get() {
        SolitaireModule solitaireModule = this.module;
        // The dealer is fetched before the module is checked. The provider therefore still runs
        // when a null module then makes get throw NullPointerException.
        SeededDealer dealer = (SeededDealer) this.dealerSupplier.get();
        if (solitaireModule != null) {
            Preconditions.checkNotNull(dealer, "Cannot return null from a non-@Nullable @Provides method");
            return dealer;
        }
        throw null;
    }
}
