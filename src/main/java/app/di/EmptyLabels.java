/*
 * StatsFormatter whose format methods all ignore their argument and return null. The LabelsContext
 * passed to the constructor is not kept.
 */
package app.di;

import com.rensalix.serializable.settings.AIDifficulty;

import app.stats.StatsFormatter;

public class EmptyLabels implements StatsFormatter {
    public EmptyLabels(LabelsContext labelsContext) {
    }

    @Override
    public String formatDifficulty(AIDifficulty aIDifficulty) {
        return null;
    }

    @Override
    public String formatCount(int i2) {
        return null;
    }

    @Override
    public String formatTime(long j2) {
        return null;
    }
}
