package game.platform;

public enum Platform {
  // Mobile - Android
  GOOGLE("Google", "android"),
  GOOGLE_INSTANT("GInstant", "android"),
  AMAZON("Amazon", "android"),

  // Mobile - iOS
  IOS("IOS", "ios"),

  // Desktop
  OSX("OSX", "desktop"),
  WINDOWS("Windows", "desktop"),

  // Web
  HTML("Html", "html");

  public final String displayName;

  /**
   * The category string is not stored; only the display name is kept.
   */
  Platform(final String displayName, final String category) {
    this.displayName = displayName;
  }

  /**
   * HTML belongs to neither desktop nor mobile.
   */
  public boolean isDesktop() {
    return this == OSX || this == WINDOWS;
  }

  public boolean isMobile() {
    return this == AMAZON || this == GOOGLE || this == IOS || this == GOOGLE_INSTANT;
  }

  /**
   * The web build cannot zoom or pan the board.
   */
  public boolean isLimited() {
    return this == HTML;
  }
}
