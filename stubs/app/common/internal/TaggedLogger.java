// Stands in for Play services' tagged logger: a log tag and a message prefix.
package app.common.internal;

import android.util.Log;

public final class TaggedLogger {
  public final String tag;
  public final String prefix;

  public TaggedLogger(String tag, String prefix) {
    this.tag = tag;
    this.prefix = prefix;
  }

  public boolean isLoggable(int level) {
    return Log.isLoggable(tag, level);
  }
}
