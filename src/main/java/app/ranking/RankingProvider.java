/*
 * Contract for mapping progress scores to ranks and each rank's score threshold.
 */
package app.ranking;

public interface RankingProvider {
   boolean isEnabled();

   int getThreshold(Rank rank);

   Rank rankForScore(long score);
}
