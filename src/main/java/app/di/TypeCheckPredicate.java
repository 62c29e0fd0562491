package app.di;

import app.events.EmptyUiEventB;
import app.events.UiEvent;
import e.f.c.a.i_2;

/**
 * Matches only events of that empty UI event type; the cast fails on non-UiEvent input.
 */
public final class TypeCheckPredicate implements i_2 {
  public static final TypeCheckPredicate INSTANCE = new TypeCheckPredicate();

  @Override
  public final boolean e(Object event) {
    return (UiEvent) event instanceof EmptyUiEventB;
  }

  private TypeCheckPredicate() {}
}
