package app.events;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

/**
 * Dagger factory that builds a new EventBusImpl on each get call, taking a fresh executor from the
 * injected provider each time, so separate calls never share listeners or history.
 */
public final class EventBusProvider<E extends AppEvent> implements Factory<EventBus<E>> {
    public final javax.inject.Provider<Executor> executorProvider;

    public EventBusProvider(javax.inject.Provider<Executor> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public EventBus<E> get() {
        return new EventBusImpl<>(
                executorProvider.get()
        );
    }
}
