/*
 * Game event with no payload, reporting type CHALLENGE_OPEN_FROM_APP_LINK to listeners.
 */
package app.events;

public final class ChallengeOpenFromAppLinkEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.CHALLENGE_OPEN_FROM_APP_LINK;
    }
}
