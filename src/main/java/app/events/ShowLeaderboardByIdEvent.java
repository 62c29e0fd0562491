/*
 * Event carrying a leaderboard id string, fixed at construction, with type SHOW_LEADERBOARD_BY_ID;
 * a null id is accepted unchecked.
 */
package app.events;

public final class ShowLeaderboardByIdEvent implements GameEvent {

    public final String leaderboardId;

    public ShowLeaderboardByIdEvent(String leaderboardId) {
        this.leaderboardId = leaderboardId;
    }

    @Override
    public GameEventType getType() {
        return GameEventType.SHOW_LEADERBOARD_BY_ID;
    }
}
