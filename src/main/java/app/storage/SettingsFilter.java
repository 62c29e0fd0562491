package app.storage;

import app.events.EmptyUiEventB;
import app.events.UiEvent;
import e.f.c.a.i_2;

/**
 * Matches EmptyUiEventB; SetStore opens its storage when it arrives.
 */
public final class SettingsFilter implements i_2 {
  public static final SettingsFilter INSTANCE = new SettingsFilter();
  @Override
  public final boolean e(final Object obj) {
    final UiEvent otherwise = (UiEvent) obj;
    return (otherwise instanceof EmptyUiEventB);
  }

  private SettingsFilter() {
  }
}
