/*
 * Game event of type GAME_EXCEPTION pairing a message with the exception that caused it.
 */
package app.events;

public class GameExceptionEvent implements GameEvent {
    public final String message;
    public final Exception cause;

    public GameExceptionEvent(String message, Exception cause) {
        this.message = message;
        this.cause = cause;
    }

    @Override
    public GameEventType getType() {
        return GameEventType.GAME_EXCEPTION;
    }
}
