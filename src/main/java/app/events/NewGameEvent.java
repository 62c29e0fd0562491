/*
 * Game event with no payload, reporting type NEW_GAME to listeners.
 */
package app.events;

public final class NewGameEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.NEW_GAME;
    }
}
