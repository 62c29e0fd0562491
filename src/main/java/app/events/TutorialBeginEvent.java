/*
 * Game event with no payload, reporting type TUTORIAL_BEGIN to listeners.
 */
package app.events;

public final class TutorialBeginEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.TUTORIAL_BEGIN;
    }
}
