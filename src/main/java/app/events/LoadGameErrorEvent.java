/*
 * Game event with no payload, reporting type LOAD_GAME_ERROR to listeners.
 */
package app.events;

public final class LoadGameErrorEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.LOAD_GAME_ERROR;
    }
}
