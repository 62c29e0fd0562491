package game.audio;

import app.events.EmptyUiEventB;

import e.f.c.a.i_2;

/**
 * Singleton predicate that matches only EmptyUiEventB events.
 */
public final class BoardGameFilter implements i_2 {
  public static final BoardGameFilter INSTANCE = new BoardGameFilter();

  private BoardGameFilter() {
  }

  @Override
  public final boolean e(Object object) {
    return object instanceof EmptyUiEventB;
  }
}
