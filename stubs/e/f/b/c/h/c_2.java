// Stands in for Play Games' Games class (R8-renamed): its API handles and client lookup.
package e.f.b.c.h;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.android.gms.games.snapshot.Snapshots;

public final class c_2 {
  public static final Api<Object> f = new Api<>();
  public static final Scope d = new Scope();
  public static final TurnBasedMultiplayer j = new TurnBasedMultiplayer();
  public static final Snapshots m = Games.Snapshots;
  public static final e.f.b.c.i.j.i_2 k = new e.f.b.c.i.j.i_2();
  public static final e.f.b.c.h.k.e_2 i = new e.f.b.c.i.j.b();

  public static e.f.b.c.d.n.b a(GoogleApiClient client) {
    return client.games;
  }

  /** The games client, or null while the session is not connected. */
  public static e.f.b.c.d.n.b b(GoogleApiClient client, boolean required) {
    return client.isConnected() ? client.games : null;
  }
}
