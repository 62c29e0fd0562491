/*
 * Publish and subscribe contract for one family of app events.
 */
package app.events;

public interface EventBus<E extends AppEvent> {
    void post(E event);

    void postSticky(E event);

    void subscribe(EventListener2<E> event);

    void postAsync(E event);
}
