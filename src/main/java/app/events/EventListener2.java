/*
 * Callback that an EventBus invokes once for each delivered event.
 */
package app.events;

public interface EventListener2<E extends AppEvent> {
    void onEvent(E event);
}
