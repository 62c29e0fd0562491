/*
 * Game event with no payload, reporting type SHOW_ALL_LEADERBOARDS to listeners.
 */
package app.events;

public final class ShowAllLeaderboardsEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.SHOW_ALL_LEADERBOARDS;
    }
}
