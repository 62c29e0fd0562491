/*
 * Game event with no payload, reporting type UNLOCK_ACHIEVEMENT to listeners.
 */
package app.events;

public final class UnlockAchievementEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.UNLOCK_ACHIEVEMENT;
    }
}
