package app.di;

import app.cards.ShufflingDealer;
import app.events.EventBus;
import app.events.UiEvent;
import game.board.GameScript;

import f.b.c_2;

/**
 * Passes clockSupplier through as a provider so SeededDealer reads the script fresh on each deal.
 */
public final class SeededDealerProvider implements c_2 {
    public final j.a.Provider<ShufflingDealer> inputSupplier;
    public final j.a.Provider<EventBus<UiEvent>> resourceSupplier;
    public final j.a.Provider<GameScript> clockSupplier;

    public SeededDealerProvider(j.a.Provider<ShufflingDealer> provider, j.a.Provider<EventBus<UiEvent>> provider2, j.a.Provider<GameScript> clockProvider) {
        this.inputSupplier = provider;
        this.resourceSupplier = provider2;
        this.clockSupplier = clockProvider;
    }

    @Override
    public Object get() {
        // The dealer and the bus are resolved now, so the subscription is made at construction.
        return new SeededDealer((ShufflingDealer) this.inputSupplier.get(), (EventBus) this.resourceSupplier.get(), this.clockSupplier);
    }
}
