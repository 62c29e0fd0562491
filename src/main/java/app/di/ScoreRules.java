/*
 * Ranking rules with fixed, ascending score thresholds, enabled unconditionally.
 */
package app.di;

import app.ranking.BaseRanking;

public class ScoreRules extends BaseRanking {
    /**
     * Ascending bounds ending at Integer.MAX_VALUE, so every int score lies at or below some
     * entry; for example, 3000 falls between 1000 and 5000.
     */
    public static final int[] scoreThresholds = {
            100,
            1000,
            5000,
            10000,
            50000,
            200000,
            Integer.MAX_VALUE
    };

    @Override
    public boolean isEnabled() {
        return true;
    }
}
