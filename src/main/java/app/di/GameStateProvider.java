package app.di;

import app.events.EventBus;
import app.events.GameEvent;
import app.ui.TimedTaskRunner;
import game.platform.Platform;

import f.b.c_2;

/**
 * Builds a new ShareAction on every get() call, pulling each dependency from its provider at that
 * moment rather than caching them.
 */
public final class GameStateProvider implements c_2 {
    public final j.a.Provider<EventBus<GameEvent>> stateSupplier;
    public final j.a.Provider<TimedTaskRunner> dataSupplier;
    public final j.a.Provider<SolitaireGameState> modelSupplier;
    public final j.a.Provider<Platform> engineSupplier;

    public GameStateProvider(j.a.Provider<EventBus<GameEvent>> provider, j.a.Provider<TimedTaskRunner> provider2, j.a.Provider<SolitaireGameState> provider3, j.a.Provider<Platform> provider4) {
        this.stateSupplier = provider;
        this.dataSupplier = provider2;
        this.modelSupplier = provider3;
        this.engineSupplier = provider4;
    }

    @Override
    public Object get() {
        return new ShareAction((EventBus) this.stateSupplier.get(), (TimedTaskRunner) this.dataSupplier.get(), (BoardModel) this.modelSupplier.get(), (Platform) this.engineSupplier.get());
    }
}
