// Stands in for Play services' games client (R8-renamed BaseGmsClient): h() is its service.
package e.f.b.c.d.n;

import com.google.android.gms.common.api.Api;

public class b implements Api.AnyClient {
  public final app.games.multiplayer.k_2 service;

  public b(app.games.multiplayer.k_2 service) {
    this.service = service;
  }

  public app.games.multiplayer.k_2 h() {
    return service;
  }
}
