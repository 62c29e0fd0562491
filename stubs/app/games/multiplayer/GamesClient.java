// Stands in for Play Games' client internals: listener notifications.
package app.games.multiplayer;

public final class GamesClient {
  public interface Notifier {
    void notifyListener(Object listener);
  }

  public abstract static class ListenerNotifierBase implements Notifier {
    protected ListenerNotifierBase(Object listener) {
    }
  }
}
