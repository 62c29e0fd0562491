/*
 * Event carrying a ScoreKey source, fixed at construction, with type SHOW_LEADERBOARD; the
 * constructor accepts null without any check.
 */
package app.events;

import e.g.leaderboard.ScoreKey;

public final class ShowLeaderboardEvent implements GameEvent {
    public final ScoreKey source;

    public ShowLeaderboardEvent(ScoreKey source) {
        this.source = source;
    }

    @Override
    public GameEventType getType() {
        return GameEventType.SHOW_LEADERBOARD;
    }
}
