/*
 * Event with no payload whose getType always reports GameEventType.SURRENDER_FAILED.
 */
package app.events;

public final class SurrenderFailedEvent implements GameEvent {

    @Override
    public GameEventType getType() {
        return GameEventType.SURRENDER_FAILED;
    }
}
