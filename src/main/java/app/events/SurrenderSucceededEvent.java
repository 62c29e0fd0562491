/*
 * Event with no payload whose getType always reports GameEventType.SURRENDER_SUCCEEDED.
 */
package app.events;

public final class SurrenderSucceededEvent implements GameEvent {

    @Override
    public GameEventType getType() {
        return GameEventType.SURRENDER_SUCCEEDED;
    }
}
