package game.menu;

/**
 * Whether the game screen gets an overlay screen.
 */
public final class OverlayConfig {
  public final boolean enabled;

  /**
   * Fixed when built; a different choice needs a new config.
   */
  public OverlayConfig(boolean enabled) {
    this.enabled = enabled;
  }
}
