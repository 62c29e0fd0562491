// Stands in for Play Games' client error reporting (R8-renamed): logs through GamesLogger.
package app.games.multiplayer;

import android.os.RemoteException;

public class r {
  /** The service died during a call. */
  public static void s(RemoteException e) {
    GamesLogger.logWarningWithCause("GamesClient", "service died", e);
  }

  /** The call was refused (the player is not signed in); holder may be null. */
  public static void t(Object holder) {
    GamesLogger.logWarning("GamesClient", "security exception, player not signed in");
  }
}
