package app.game.client;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Gives the connected Play Games client to the snapshot tasks.
 */
public interface GameClient {
  /**
   * This may be null until the client has been built.
   */
  GoogleApiClient getApiClient();
}
