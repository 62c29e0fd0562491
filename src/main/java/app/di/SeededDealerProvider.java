/*
 * Dagger factory that creates a new SeededDealer on each get call. The wrapped dealer and the UI
 * event bus are resolved now, while the GameScript provider is passed on unresolved.
 */
package app.di;

import app.events.EventBus;
import app.events.UiEvent;
import game.board.GameScript;

import dagger.internal.Factory;

public final class SeededDealerProvider implements Factory {
    public final javax.inject.Provider<e.g.cards.SeededDealer> inputSupplier;
    public final javax.inject.Provider<EventBus<UiEvent>> resourceSupplier;
    public final javax.inject.Provider<GameScript> clockSupplier;

    public SeededDealerProvider(javax.inject.Provider<e.g.cards.SeededDealer> provider, javax.inject.Provider<EventBus<UiEvent>> provider2, javax.inject.Provider<GameScript> clockProvider) {
        this.inputSupplier = provider;
        this.resourceSupplier = provider2;
        this.clockSupplier = clockProvider;
    }

    @Override
    public Object get() {
        // Passing the provider lets SeededDealer read the current script at every deal, instead of
        // fixing it at construction.
        return new SeededDealer((e.g.cards.SeededDealer) this.inputSupplier.get(), (EventBus) this.resourceSupplier.get(), this.clockSupplier);
    }
}
