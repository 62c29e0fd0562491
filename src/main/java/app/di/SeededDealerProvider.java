package app.di;

import app.events.EventBus;
import app.events.UiEvent;
import game.board.GameScript;

import f.b.c_2;

/**
 * Passes clockSupplier through as a provider so SeededDealer reads the script fresh on each deal.
 */
public final class SeededDealerProvider implements c_2 {
    public final j.a.Provider<e.g.cards.SeededDealer> inputSupplier;
    public final j.a.Provider<EventBus<UiEvent>> resourceSupplier;
    public final j.a.Provider<GameScript> clockSupplier;

    public SeededDealerProvider(j.a.Provider<e.g.cards.SeededDealer> provider, j.a.Provider<EventBus<UiEvent>> provider2, j.a.Provider<GameScript> clockProvider) {
        this.inputSupplier = provider;
        this.resourceSupplier = provider2;
        this.clockSupplier = clockProvider;
    }

    @Override
    public Object get() {
        // The dealer and the bus are resolved now, so the subscription is made at construction.
        return new SeededDealer((e.g.cards.SeededDealer) this.inputSupplier.get(), (EventBus) this.resourceSupplier.get(), this.clockSupplier);
    }
}
