/*
 * Pairs a banner flag with a fullscreen chance in percent, which AdController uses as the default
 * for the full_screen_chance setting.
 */
package app.ads;

public enum AdMode {

  NO_BANNER_LOW_FULLSCREEN(false, 10),
  NO_BANNER_MEDIUM_FULLSCREEN(false, 50),
  NO_BANNER_HIGH_FULLSCREEN(false, 100),

  BANNER_HIGH_FULLSCREEN(true, 100),
  BANNER_MEDIUM_FULLSCREEN(true, 50)
  ;

  public final boolean bannerEnabled;
  public final int fullscreenChance;

  AdMode(boolean bannerEnabled, int fullscreenChance) {
    this.bannerEnabled = bannerEnabled;
    this.fullscreenChance = fullscreenChance;
  }
}
