// Stands in for Play Games' cancel-match call base (renamed): matchId names the result's match.
package e.f.b.c.i.games;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import lib.play.services.sdk.games.GamesApi;

public abstract class CancelMatchOperation extends GamesApi.BaseGamesOperation<Object> {
  public final String matchId;

  protected CancelMatchOperation(String matchId, GoogleApiClient client) {
    super(client);
    this.matchId = matchId;
  }

  @Override
  public Result createFailedResult(Status status) {
    return new CancelMatchResultImpl(this, status);
  }
}
