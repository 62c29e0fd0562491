package games.snapshot;

import app.events.EmptyUiEventB;
import app.events.UiEvent;
import e.f.c.a.i_2;

/**
 * Stateless filter that matches only EmptyUiEventB events; share INSTANCE rather than constructing
 * new ones.
 */
public final class ResultPredicate implements i_2<UiEvent> {
  public static final ResultPredicate INSTANCE = new ResultPredicate();

  private ResultPredicate() {
  }

  @Override
  public final boolean e(UiEvent event) {
    return event instanceof EmptyUiEventB;
  }
}
