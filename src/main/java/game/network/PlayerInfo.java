/*
 * Pairs a player id with a name, both final strings set once.
 */
package game.network;

public final class PlayerInfo {

  public final String id;
  public final String name;

  public PlayerInfo(final String id, final String name) {
    this.id = id;
    this.name = name;
  }
}
