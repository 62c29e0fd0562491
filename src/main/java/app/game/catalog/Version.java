/*
 * Exposes one shared Version constant built from two version strings.
 */
package app.game.catalog;

public final class Version {
    public static final Version VERSION = new Version("770", "761");
    public Version(String versionCode, String versionName) {}
}
