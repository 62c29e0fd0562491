package game.menu;

import app.ads2.GameCallbacks;
import app.geometry2.Size;
import app.menu.GameSetupScreen;

/**
 * Builds the two-player game setup screen.
 */
public interface TwoPlayerSetupScreenFactory {
  /**
   * Each call builds a screen for the given callbacks and size.
   */
  GameSetupScreen create(GameCallbacks callbacks, Size size);
}
