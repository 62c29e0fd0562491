package app.stats;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * Text for the stats and score screens; formatTime also names the achievement a progress total
 * earns.
 */
public interface StatsFormatter {
    String formatDifficulty(AIDifficulty difficulty);

    String formatCount(int count);

    /**
     * Implementations serve both uses, time text and the achievement a progress total earns.
     */
    String formatTime(long time);
}
