/*
 * Declares lookups of boolean and long config values by string key, each taking a fallback
 * default.
 */
package game.config;

public interface ConfigSource {

  boolean getBoolean(final String key, final boolean defaultValue);

  long getLong(final String key, final long defaultValue);

}
