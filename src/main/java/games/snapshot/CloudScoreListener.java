/*
 * Reacts to cloud score updates by refreshing a deferred target at most once, and only when the
 * update's id equals the key of the single-player leaderboard config held by the score tracker.
 * The flag is set before the refresh, so later matching updates cannot trigger it again.
 */
package games.snapshot;

import com.google.common.base.Objects;
import logging.LogConfig;
import logging.Logger2;
import app.game.session.Refreshable;
import e.g.leaderboard.ScoreConfig;
import e.g.leaderboard.ScoreKey;
import e.g.leaderboard.ScoreListener;
import e.g.leaderboard.ScoreTracker;
import game.observable.Deferred;

/**
 * Refreshes once when the cloud score for the single-player leaderboard is loaded.
 */
public final class CloudScoreListener implements ScoreListener {
	public final Logger2 logger;
	public final Deferred<Refreshable> scoreListener;

	/**
	 * Set to true just before the single refresh and never reset, so every later call returns
	 * early after logging.
	 */
	public boolean scoreReported = false;

	public CloudScoreListener(
			final LogConfig logConfig,
			final Deferred<Refreshable> scoreListener
	) {
		this.logger = logConfig.getLogger(CloudScoreListener.class);
		this.scoreListener = scoreListener;
	}

	@Override
	public void onScoreChanged(
			final ScoreTracker scoreTracker,
			final String myId,
			final long score
	) {
		logger.debug("Cloud score loaded for " + myId + " Score = " + score);
		if (scoreReported) return;

		final ScoreConfig config = scoreTracker.entries.get(ScoreKey.SINGLE_PLAYER).config;
		if (config != null) {
			if (Objects.equal(myId, config.key)) {
				logger.debug("Will invoke cloudScoreLoaded because single id = " + config.key + " myId = " + myId);
				scoreReported = true;
				scoreListener.getValue().refresh();

			}
		}
	}
}
