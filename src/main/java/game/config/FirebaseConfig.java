/*
 * Serves boolean and long settings from the remote config object held in remoteConfig. The
 * constructor looks that object up, writes three settings into its metadata preferences while
 * holding that metadata's lock, then passes onFetch as a callback to the object returned by
 * remoteConfig.a(43200). onFetch may swap the fetched values in as the current ones. Reads go
 * through getValue, which converts a found value with parseBoolean or parseLong and returns the
 * caller's default when the key has no value or any step throws, including when remoteConfig is
 * null.
 */
package game.config;

import com.google.common.base.Function;
import e.f.b.c.p.c0;
import e.f.b.c.p.h_2;
import e.f.e.v.a;
import e.f.e.v.c_2;
import e.f.e.v.j_2;
import e.f.e.v.l.k_2;
import e.f.e.v.l.l_2;
import e.f.e.v.l.n_2;

import logging.LogConfig;
import logging.Logger2;

public class FirebaseConfig implements ConfigSource {

  ///////////////////////
  // Members
  ///////////////////////

  public final Logger2 logger;
  public final c_2 remoteConfig;

  ////////////////
  // Constructors
  ////////////////

  public FirebaseConfig(final LogConfig config) {
    this.logger = config.getLogger(FirebaseConfig.class);

    // Starts as null so that a failed lookup leaves remoteConfig null instead of aborting
    // construction.
    c_2 config2 = null;
    try {
      final e.f.e.d_2 app = e.f.e.d_2.b();
      app.a();
      config2 = app.d.a(j_2.class).c();
    }
    catch (final RuntimeException ignored) {}

    this.remoteConfig = config2;

    // Setup is skipped after a failed lookup, since every step below dereferences remoteConfig.
    if (this.remoteConfig != null) {
      try {
        // Writes the config settings straight into the metadata preferences.
        final long minimumFetchInterval = e.f.e.v.l.j_2.j;
        final l_2 metadata = this.remoteConfig.i;
        // The three writes happen while holding metadata.b, so they do not interleave with other
        // code that locks the same object.
        synchronized (metadata.b) {
          metadata.a.edit()
              .putBoolean("is_developer_mode_enabled", false)
              .putLong("fetch_timeout_in_seconds", 60L)
              .putLong("minimum_fetch_interval_in_seconds", minimumFetchInterval)
              .apply();
        }
        final h_2<Void> fetch = this.remoteConfig.a(43200);
        // Bound to this instance, so the callback reads this.remoteConfig and this.logger.
        final e.f.b.c.p.c_2 listener = this::onFetch;
        ((c0) fetch).k(e.f.b.c.p.j_2.a, listener);
      }
      catch (final RuntimeException ignored) {
        ignored.getMessage();
      }
    }
  }

  /**
   * Does nothing unless task.i() is true. It compares the objects from config.d.c() and
   * config.e_3.c(); when the first is non-null and the second is null or has a different c field,
   * it replaces the current cache and passes the new value to g.
   */
  public void onFetch(final h_2 task) {
    if (task.i()) {
      final c_2 config = this.remoteConfig;
      // Applies the fetched config when it differs from the current one.
      final e.f.e.v.l.f_2 fetched = config.d.c();
      if (fetched != null) {
        final e.f.e.v.l.f_2 current = config.e_3.c();
        // Equal c fields leave the current cache untouched; a null current always takes the
        // fetched value.
        if (current == null || !fetched.c.equals(current.c)) {
          final e.f.e.v.l.e_2 currentCache = config.e_3;
          // currentCache.c is set under currentCache's own lock before g is called.
          synchronized (currentCache) {
            currentCache.c = e.f.b.c.d.n.v.f_2.completedTask(fetched);
          }
          currentCache.g(fetched, false).c(config.c, new a(config));
        }
      }
      // Logged whenever task.i() is true, even when nothing was replaced.
      this.logger.debug("Firebase fetched successful");
    }
  }

  ////////////
  // Helpers
  ////////////

  public static Boolean parseBoolean(final n_2 value) {
    // A b of 0 yields false; otherwise the text must match k_2.c for true or k_2.d for false, and
    // anything else throws IllegalArgumentException, which getValue turns into the caller's
    // default.
    if (value.b != 0) {
      final String getResult = value.a();

      if (k_2.c.matcher(getResult).matches()) {
        return true;
      }
      else if (k_2.d.matcher(getResult).matches()) {
        return false;
      }
      else {
        throw new IllegalArgumentException(
            String.format("[Value: %s] cannot be converted to a %s.", getResult, "boolean")
        );
      }
    }
    return false;
  }

  public static Long parseLong(final n_2 value) {
    // Long.valueOf takes an optional sign and decimal digits: "12" gives 12, while "1.5" throws
    // NumberFormatException, rethrown as IllegalArgumentException with the text and cause.
    if (value.b != 0) {
      final String getResult = value.a();

      try {
        return Long.valueOf(getResult);
      }
      catch (final NumberFormatException e) {
        throw new IllegalArgumentException(
            String.format("[Value: %s] cannot be converted to a %s.", getResult, "long"),
            e);
      }
    }
    // Reached only when b is 0, a case getValue never passes to the converter.
    return 0L;
  }

  /**
   * Returns defaultValue when the object from remoteConfig.b(key) has a b field of 0, else the
   * converter's result; any RuntimeException also returns defaultValue. Example: getLong("k", 5)
   * with a found value "abc" logs the error line and returns 5.
   */
  public final <T> T getValue(
      final String key, final T defaultValue, final Function<n_2, T> converter) {
    try {
      final n_2 cache = this.remoteConfig.b(key);
      if (cache.b == 0) {
        this.logger.debug("Fetching " + key + ", not found, return default value = " + defaultValue);
        return defaultValue;
      }
      else {
        final T value = converter.apply(cache);
        this.logger.debug("Fetching " + key + ", found, return value = " + value);
        return value;
      }
    }
    catch (final RuntimeException ignored) {
      this.logger.debug("Fetching " + key + ", error, return default value = " + defaultValue);
      return defaultValue;
    }
  }

  ////////////////////////
  // ConfigSource
  ////////////////////////

  @Override
  public boolean getBoolean(final String key, final boolean defaultValue) {
    // defaultValue is boxed to Boolean for getValue and the result unboxed on return.
    return getValue(key, defaultValue, FirebaseConfig::parseBoolean);
  }

  @Override
  public long getLong(final String key, final long defaultValue) {
    return getValue(key, defaultValue, FirebaseConfig::parseLong);
  }
}
