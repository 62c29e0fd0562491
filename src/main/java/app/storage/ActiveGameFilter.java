package app.storage;

import app.events.EmptyUiEventB;
import app.events.UiEvent;
import e.f.c.a.i_2;

/**
 * Matches only EmptyUiEventB; BlobStore uses it to defer opening its preferences.
 */
public final class ActiveGameFilter implements i_2 {
  public static final ActiveGameFilter INSTANCE = new ActiveGameFilter();
  @Override
  public final boolean e(final Object obj) {
    final UiEvent otherwise = (UiEvent) obj;
    return (otherwise instanceof EmptyUiEventB);
  }

  private ActiveGameFilter() {
  }
}
