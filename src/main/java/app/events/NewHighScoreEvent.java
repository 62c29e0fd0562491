/*
 * Game event with no payload, reporting type NEW_HIGH_SCORE to listeners.
 */
package app.events;

public class NewHighScoreEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.NEW_HIGH_SCORE;
    }
}
