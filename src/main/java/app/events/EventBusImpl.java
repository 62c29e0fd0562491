/*
 * Keeps an in-memory list of listeners and delivers events to them on the calling thread, in
 * subscription order. Sticky events are also kept in a history list that never shrinks, and each
 * new subscriber gets every stored event replayed in posting order. postAsync moves the same
 * delivery onto the given executor.
 */
package app.events;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class EventBusImpl<E extends AppEvent> implements EventBus<E> {

    public final List<EventListener2<E>> listeners = new ArrayList<>();
    public final List<E> history = new ArrayList<>();
    public final Executor executor;

    public EventBusImpl(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void post(E event) {
        for (EventListener2<E> eventListener : listeners) {
            eventListener.onEvent(event);
        }
    }

    @Override
    public void postSticky(E event) {
        // Delivery comes before storing, so current listeners get the event once and later
        // subscribers get it only through replay.
        post(event);
        history.add(event);
    }

    @Override
    public void subscribe(EventListener2<E> event) {
        listeners.add(event);
        // Replay happens after the listener is added, so it also receives anything posted
        // afterwards.
        for (E oldEvent : history) {
            event.onEvent(oldEvent);
        }
    }

    @Override
    public void postAsync(E event) {
        executor.execute(() -> post(event));
    }

}
