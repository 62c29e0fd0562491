package app.storage;

import app.events.EmptyUiEventB;
import app.events.UiEvent;
import e.f.c.a.i_2;

/**
 * Matches EmptyUiEventB; SavedGameStore initializes on it.
 */
public final class StorageFilter implements i_2 {
  public static final StorageFilter INSTANCE = new StorageFilter();
  @Override
  public final boolean e(final Object obj) {
    final UiEvent otherwise = (UiEvent) obj;
    return (otherwise instanceof EmptyUiEventB);
  }

  private StorageFilter() {
  }
}
