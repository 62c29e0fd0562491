package app.storage;

import app.events.EmptyUiEventB;
import app.events.UiEvent;
import e.f.c.a.i_2;

/**
 * Same EmptyUiEventB test as ActiveGameFilter; PrimitiveStore waits on it.
 */
public final class SavedGameFilter implements i_2 {
  public static final SavedGameFilter INSTANCE = new SavedGameFilter();
  @Override
  public final boolean e(final Object obj) {
    final UiEvent otherwise = (UiEvent) obj;
    return (otherwise instanceof EmptyUiEventB);
  }

  private SavedGameFilter() {
  }
}
