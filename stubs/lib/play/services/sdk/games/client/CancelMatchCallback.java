// Stands in for Play Games' cancel-match result callback (renamed).
package lib.play.services.sdk.games.client;

import com.google.android.gms.common.api.internal.BaseImplementation;

public final class CancelMatchCallback extends app.games.multiplayer.GamesClient.ResultCallbackBase<Object> {
  public CancelMatchCallback(BaseImplementation.ResultHolder holder) {
    super(holder);
  }
}
