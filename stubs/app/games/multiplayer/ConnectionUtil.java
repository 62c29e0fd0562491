// Stands in for Play Games' client (renamed): the session's games client, its turn-based
// result callbacks, and its error reporting (= r).
package app.games.multiplayer;

import com.google.android.gms.common.api.internal.BaseImplementation;

public class ConnectionUtil extends lib.play.services.sdk.common.client.BaseClient {
  public ConnectionUtil(k_2 service) {
    super(service);
  }

  public static void handleSecurityException(Object holder) {
    r.t(holder);
  }

  public static final class IntArrayCallback extends GamesClient.ResultCallbackBase<Object> {
    public IntArrayCallback(BaseImplementation.ResultHolder holder) {
      super(holder);
    }
  }

  public static final class MatchUpdateCallback extends GamesClient.ResultCallbackBase<Object> {
    public MatchUpdateCallback(BaseImplementation.ResultHolder holder) {
      super(holder);
    }
  }

  public static final class StringRequestCallback extends GamesClient.ResultCallbackBase<Object> {
    public StringRequestCallback(BaseImplementation.ResultHolder holder) {
      super(holder);
    }
  }
}
