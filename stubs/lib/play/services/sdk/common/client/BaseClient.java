// The games client base under its second name (= e.f.b.c.d.n.b): getService() is h().
package lib.play.services.sdk.common.client;

public class BaseClient extends e.f.b.c.d.n.b {
  public BaseClient(app.games.multiplayer.k_2 service) {
    super(service);
  }

  public Object getService() {
    return h();
  }
}
