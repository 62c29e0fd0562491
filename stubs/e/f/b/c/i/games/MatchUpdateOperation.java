// Stands in for a Play Games turn-based call base (renamed).
package e.f.b.c.i.games;

import com.google.android.gms.common.api.GoogleApiClient;

import lib.play.services.sdk.games.GamesApi;

public abstract class MatchUpdateOperation extends GamesApi.BaseGamesOperation<Object> {
  protected MatchUpdateOperation(GoogleApiClient client, NoOpOperation marker) {
    super(client);
  }
}
