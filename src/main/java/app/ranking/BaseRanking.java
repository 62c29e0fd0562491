/*
 * Maps progress scores to Rank values through the shared ScoreRules.scoreThresholds table, where
 * threshold i belongs to rank level i+1.
 */
package app.ranking;

import app.di.ScoreRules;

public abstract class BaseRanking implements RankingProvider {
   public BaseRanking() {
   }

   @Override
   public final int getThreshold(Rank rank) {
      // The level is clamped into the table, so levels past its end reuse the last threshold.
      return ScoreRules.scoreThresholds[Math.min(Math.max(0, rank.level - 1), ScoreRules.scoreThresholds.length - 1)];
   }

   @Override
   public final Rank rankForScore(long score) {
      int[] thresholds = ScoreRules.scoreThresholds;
      for (int index = 0; index < thresholds.length; index++) {
         // With thresholds 100 and 500, score 300 first fits index 1 and gets L2, while 600 fits
         // none and falls through to L7.
         if (score <= thresholds[index]) {
            // Ranks are numbered from 1, thresholds from 0.
            int level = index + 1;
            for (Rank rank : Rank.ALL) {
               if (rank.level == level) {
                  return rank;
               }
            }
            return Rank.L1;
         }
      }
      return Rank.ALL[Rank.ALL.length - 1];
   }
}
