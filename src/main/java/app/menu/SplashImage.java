package app.menu;

import com.badlogic.gdx.graphics.Color;

/**
 * The splash screen's logo on a plain background, shown for duration seconds when enabled.
 */
public final class SplashImage {
  public final boolean enabled;
  public final String logoPath;
  public final Color backgroundColor;
  public final float duration;

  /**
   * Duration is in seconds. The path and colour are stored as passed, with no checks.
   */
  public SplashImage(boolean enabled, String logoPath, Color backgroundColor, float duration) {
    this.enabled = enabled;
    this.logoPath = logoPath;
    this.backgroundColor = backgroundColor;
    this.duration = duration;
  }
}
