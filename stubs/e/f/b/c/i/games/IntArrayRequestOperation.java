// Stands in for a Play Games turn-based call base (renamed).
package e.f.b.c.i.games;

import com.google.android.gms.common.api.GoogleApiClient;

import lib.play.services.sdk.games.GamesApi;

public abstract class IntArrayRequestOperation extends GamesApi.BaseGamesOperation<Object> {
  protected IntArrayRequestOperation(GoogleApiClient client, NoOpOperation marker) {
    super(client);
  }
}
