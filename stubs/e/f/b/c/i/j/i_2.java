// Stands in for Play Games' Players implementation (R8-renamed): a() is the current player id.
package e.f.b.c.i.j;

import com.google.android.gms.common.api.GoogleApiClient;

public final class i_2 {
  public String a(GoogleApiClient client) {
    return client.games.service.playerId;
  }
}
