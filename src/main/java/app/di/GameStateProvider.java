/*
 * Dagger factory that resolves four providers on each get call and builds a new ShareAction from
 * the event bus, the timed task runner, the game state and the platform.
 */
package app.di;

import app.events.EventBus;
import app.events.GameEvent;
import app.ui.TimedTaskRunner;
import game.platform.Platform;

import dagger.internal.Factory;

public final class GameStateProvider implements Factory {
    public final javax.inject.Provider<EventBus<GameEvent>> stateSupplier;
    public final javax.inject.Provider<TimedTaskRunner> dataSupplier;
    public final javax.inject.Provider<SolitaireGameState> modelSupplier;
    public final javax.inject.Provider<Platform> engineSupplier;

    public GameStateProvider(javax.inject.Provider<EventBus<GameEvent>> provider, javax.inject.Provider<TimedTaskRunner> provider2, javax.inject.Provider<SolitaireGameState> provider3, javax.inject.Provider<Platform> provider4) {
        this.stateSupplier = provider;
        this.dataSupplier = provider2;
        this.modelSupplier = provider3;
        this.engineSupplier = provider4;
    }

    @Override
    public Object get() {
        // The providers are called in field order. The SolitaireGameState value is cast to
        // BoardModel for the ShareAction constructor, so the supplied object must also be a
        // BoardModel or the cast throws ClassCastException.
        return new ShareAction((EventBus) this.stateSupplier.get(), (TimedTaskRunner) this.dataSupplier.get(), (BoardModel) this.modelSupplier.get(), (Platform) this.engineSupplier.get());
    }
}
