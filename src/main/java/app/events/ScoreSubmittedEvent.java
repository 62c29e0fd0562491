/*
 * Game event of type SCORE_SUBMITTED recording which leaderboard key received a score and when.
 */
package app.events;

import e.g.leaderboard.ScoreKey;

public class ScoreSubmittedEvent implements GameEvent {

    public final ScoreKey leaderboard;
    /**
     * Timestamp exactly as the poster supplied it; its unit is set by the caller.
     */
    public final long timestamp;

    public ScoreSubmittedEvent(ScoreKey leaderboard, long timestamp) {
        this.leaderboard = leaderboard;
        this.timestamp = timestamp;
    }

    @Override
    public GameEventType getType() {
        return GameEventType.SCORE_SUBMITTED;
    }
}
