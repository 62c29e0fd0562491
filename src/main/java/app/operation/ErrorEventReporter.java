package app.operation;

import app.events.EventBus;
import app.events.GameEvent;
import app.events.GameExceptionEvent;

/**
 * Reports an error message and its exception as an event
 */
public class ErrorEventReporter implements ErrorHandler {
    /**
     * Every error is forwarded to this bus as a GameExceptionEvent; nothing is logged here.
     */
    public final EventBus<GameEvent> events;

    public ErrorEventReporter(EventBus<GameEvent> events) {
        this.events = events;
    }

    @Override
    public void onError(String message, Exception exception) {
        events.post(new GameExceptionEvent(message, exception));
    }
}
