// Stands in for Play Games' logger (R8-renamed): hands on to GamesLogger.
package e.f.b.c.h.j;

import app.games.multiplayer.GamesLogger;

public final class g_2 {
  public static void a(String tag, String message) {
    GamesLogger.logWarning(tag, message);
  }
}
