package app.di;

import e.f.c.a.i_2;

import app.events.GameEvent;
import app.events.TwoPlayerGameEndedEvent;

public final class GameMatcher implements i_2 {

  /**
   * Stateless, so the single shared instance serves all callers.
   */
  public static final GameMatcher INSTANCE = new GameMatcher();

  @Override
  public final boolean e(Object obj) {
    // A non-GameEvent argument throws ClassCastException instead of returning false.
    final GameEvent e = (GameEvent) obj;
    return e instanceof TwoPlayerGameEndedEvent;
  }

  private GameMatcher() {
  }
}
