/*
 * Base for game score handling: it keeps per-difficulty high scores in a map seeded from the
 * progress store and sends each finished game's score to several leaderboards. submitScore writes
 * the score under the difficulty's key, and also under the daily challenge key when the session
 * state is a challenge. Then, for a game whose judged flag in the preferences store has not
 * expired, it adds a weighted copy to the single-player progress total, posts a
 * NewProgressScoreEvent and may unlock an achievement. Keys come from the AIDifficulty constant
 * name, so the constructor and submitScore address the same entries.
 */
package app.ranking;

import com.rensalix.serializable.settings.AIDifficulty;

import ai.strategy.DifficultyLevels;

import app.di.SolitairePresenter;
import app.events.EventBus;
import app.events.GameEvent;
import app.events.NewProgressScoreEvent;
import app.game.session.GameSession;
import e.g.leaderboard.ScoreKey;
import app.stats.StatsFormatter;
import app.store.EntryIndex;

import games.snapshot.GameServices;

import logging.ConsoleLogger;
import logging.LogConfig;
import logging.Logger2;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractScoreManager {
   public final Logger2 logger;
   public final EventBus<GameEvent> scoreTrackerStore;
   public final GameServices progressStore;
   public final EntryIndex preferencesStore;
   public final GameSession gameSettings;
   public final StatsFormatter achievementTracker;
   /**
    * Per-difficulty high scores as read from progressStore, filled for every level in
    * DifficultyLevels at construction and refreshed by submitScore.
    */
   public final Map<AIDifficulty, Long> bestScores;

   public AbstractScoreManager(LogConfig logConfig, EventBus<GameEvent> scoreTrackerStore, GameServices
           progressStore, EntryIndex preferencesStore,
           GameSession gameSettings, DifficultyLevels difficultyLevels, StatsFormatter achievementTracker) {
      this.logger = logConfig.getLogger(this.getClass());
      this.scoreTrackerStore = scoreTrackerStore;
      this.progressStore = progressStore;
      this.preferencesStore = preferencesStore;
      this.gameSettings = gameSettings;
      this.achievementTracker = achievementTracker;
      this.bestScores = new HashMap<>();

      for (AIDifficulty difficulty : difficultyLevels.levels) {
         this.bestScores.put(difficulty, this.progressStore.getHighScore(ScoreKey.of(difficulty.name())));
      }

   }

   public static ScoreKey keyFor(AIDifficulty difficulty) {
      return ScoreKey.of(difficulty.name());
   }

   public void submitScore(AIDifficulty difficulty, long score) {
      this.bestScores.put(difficulty, this.progressStore.getHighScore(keyFor(difficulty)));
      this.progressStore.submitHighScore(keyFor(difficulty), score);
      ((ConsoleLogger)this.logger).debug("New score achieved %d", new Object[]{score});
      if (this.gameSettings.getState().isChallenge) {
         ((ConsoleLogger)this.logger).debug("Submit daily challenge score %d", new Object[]{score});
         this.progressStore.submitHighScore(ScoreKey.of("dailychallenge"), score);
      }

      // Each game is counted towards the progress score only once.
      String judgedKey = "store_judged_" + this.gameSettings.getState().gameId + "_M";
      if (judgedKey != null && !this.preferencesStore.isExpired(judgedKey)) {
         this.preferencesStore.contains(judgedKey);
         long previous = this.progressStore.getHighScore(ScoreKey.SINGLE_PLAYER);
         // The total grows by the score times the draw-count entry at the difficulty's ordinal;
         // for example, score 100, weight 3 and previous 500 give 800.
         long total = score * SolitairePresenter.drawCounts[difficulty.ordinal()] + previous;
         this.progressStore.submitHighScore(ScoreKey.SINGLE_PLAYER, total);
         this.scoreTrackerStore.post(new NewProgressScoreEvent(previous, total));
         // formatTime on the new total yields the achievement to unlock, or null when there is
         // none.
         String achievement = this.achievementTracker.formatTime(total);
         if (achievement != null) {
            this.progressStore.unlockAchievement(achievement);
         }

      }
   }
}
