/*
 * Dagger factory that builds a new ErrorEventReporter on each get call, giving it the event bus
 * the injected provider returns at that moment.
 */
package app.operation;

import app.events.EventBus;
import app.events.GameEvent;
import dagger.internal.Factory;

public final class ErrorEventReporterProvider implements Factory<ErrorEventReporter> {
    public final javax.inject.Provider<EventBus<GameEvent>> eventsProvider;

    public ErrorEventReporterProvider(javax.inject.Provider<EventBus<GameEvent>> eventsProvider) {
        this.eventsProvider = eventsProvider;
    }

    @Override
    public ErrorEventReporter get() {
        return new ErrorEventReporter(
                eventsProvider.get()
        );
    }
}
