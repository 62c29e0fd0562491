/*
 * Collects leaderboard configs keyed by score key and hands out read-only copies. There is one
 * entry for each AI difficulty that has a config, keyed by the difficulty's enum name, plus the
 * single-player entry.
 */
package games.snapshot;

import com.rensalix.serializable.settings.AIDifficulty;

import e.g.leaderboard.ScoreConfig;
import e.g.leaderboard.ScoreKey;
import e.g.leaderboard.ScoreType;
import e.g.leaderboard.SortOrder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DifficultyLevels implements LeaderboardSource {
	public final Map<ScoreKey, ScoreConfig> levelsByDifficulty = new HashMap<>();

	public DifficultyLevels(
			final Map<AIDifficulty, ScoreConfig> configs,
			final ScoreConfig singlePlayerConfig
	) {
		// Iterating the enum rather than the input map skips difficulties whose config is absent
		// or null.
		for (final AIDifficulty difficulty : AIDifficulty.values()) {
			final ScoreConfig config = configs.get(difficulty);
			if (config != null) {
				levelsByDifficulty.put(ScoreKey.of(difficulty.name()), config);
			}
		}
		levelsByDifficulty.put(ScoreKey.SINGLE_PLAYER, singlePlayerConfig);
	}

	@Override
	public Map<ScoreKey, ScoreConfig> getLeaderboards() {
		// Callers receive a copy and cannot modify the internal map; a null single-player
		// config is kept as a null value.
		return Collections.unmodifiableMap(new HashMap<>(levelsByDifficulty));
	}

	/**
	 * Builds a config where higher integer scores rank first.
	 */
	public static ScoreConfig createLevel(final String leaderboardId) {
		return new ScoreConfig(leaderboardId, SortOrder.MAX_FIRST, ScoreType.INTEGER);
	}
}
