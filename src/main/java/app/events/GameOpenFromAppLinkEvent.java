/*
 * Game event with no payload, reporting type GAME_OPEN_FROM_APP_LINK to listeners.
 */
package app.events;

public final class GameOpenFromAppLinkEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.GAME_OPEN_FROM_APP_LINK;
    }
}
