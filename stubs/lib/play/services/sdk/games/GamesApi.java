// Stands in for Play Games' API base (renamed): the session's client and the base of its calls,
// whose result goes to setResult.
package lib.play.services.sdk.games;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;

import app.games.multiplayer.ConnectionUtil;

public final class GamesApi {
  public static ConnectionUtil getClient(GoogleApiClient client) {
    return (ConnectionUtil) client.games;
  }

  public abstract static class BaseGamesOperation<R> implements BaseImplementation.ResultHolder<R> {
    public R result;

    protected BaseGamesOperation(GoogleApiClient client) {
    }

    /** Sends the call to the client's service; the base sends none. */
    public void doExecute(Api.AnyClient client) {
    }

    /** A failed call's result; plainly its status. */
    public Result createFailedResult(Status status) {
      return status;
    }

    @Override
    public void setResult(R result) {
      this.result = result;
    }
  }
}
