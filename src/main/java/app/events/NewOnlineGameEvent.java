/*
 * Game event of type NEW_ONLINE_GAME carrying the index of the match involved.
 */
package app.events;

public final class NewOnlineGameEvent implements GameEvent {
    public final int matchIndex;

    public NewOnlineGameEvent(int matchIndex) {
        this.matchIndex = matchIndex;
    }

    @Override
    public GameEventType getType() {
        return GameEventType.NEW_ONLINE_GAME;
    }
}
