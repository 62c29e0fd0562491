/*
 * Game event carrying a progress score before and after a change. Rank lookups go through a
 * RankingProvider passed to each call, so the event stores only the two raw scores.
 */
package app.events;

import app.ranking.Rank;
import app.ranking.RankingProvider;

public class NewProgressScoreEvent implements GameEvent {

    public final long startValue;
    public final long endValue;

    public NewProgressScoreEvent(long startValue, long endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    public Rank getEndPosition(RankingProvider rankingProvider) {
        return rankingProvider.rankForScore(endValue);
    }

    public Rank getStartPosition(RankingProvider rankingProvider) {
        return rankingProvider.rankForScore(startValue);
    }

    public long getDelta(){
        // Signed difference, e.g. start 120 and end 150 gives 30, while a drop gives a negative
        // value.
        return endValue - startValue;
    }

    public boolean isChanged(RankingProvider rankingProvider) {
        // Looks up both ranks and compares them with !=, returning true when they differ.
        return rankingProvider.rankForScore(endValue) != rankingProvider.rankForScore(startValue);
    }

    @Override
    public GameEventType getType() {
        return GameEventType.NEW_PROGRESS_SCORE;
    }
}
