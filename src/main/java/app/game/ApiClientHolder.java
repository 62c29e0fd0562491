package app.game;

import android.app.Activity;

import app.game.helper.GameHelper;

/**
 * The GameHelper as the leaderboards and match handler know it.
 */
public class ApiClientHolder extends GameHelper {
  /**
   * Both arguments go straight to GameHelper; nothing else is set up here.
   */
  public ApiClientHolder(Activity activity, int requestedClients) {
    super(activity, requestedClients);
  }
}
