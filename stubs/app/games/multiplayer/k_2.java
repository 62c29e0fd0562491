// Stands in for the Play Games service under its second R8-renamed name (see e.f.b.c.h.j.k_2).
package app.games.multiplayer;

public class k_2 extends e.f.b.c.h.j.k_2 {
  public k_2(String playerId, String playerName) {
    super(playerId, playerName);
  }
}
