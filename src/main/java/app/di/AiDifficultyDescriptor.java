package app.di;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.AIDifficultyRenderingConfigurator;

public class AiDifficultyDescriptor implements AIDifficultyRenderingConfigurator {
  @Override
  public String getDescription(AIDifficulty difficulty) {
    // only the first difficulty level draws a single card
    if (difficulty.ordinal() != 0) {
      return "3-card";
    }
    return "1-card";
  }
}
