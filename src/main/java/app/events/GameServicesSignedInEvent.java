/*
 * Event with no payload whose getType always reports GameEventType.GAME_SERVICES_SIGNED_IN.
 */
package app.events;

public class GameServicesSignedInEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.GAME_SERVICES_SIGNED_IN;
    }
}
