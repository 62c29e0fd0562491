/*
 * Supplies a fresh CrownState constructed with true on each call, after first rejecting a null
 * module with the NullPointerException that throw null raises.
 */
package app.di;

import app.menu.SettingsMenu.CrownState;
import app.util.Preconditions;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory {
  public final SolitaireModule module;

  public ConfigFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    if (module == null) {
      throw null;
    }
    CrownState crownState = new CrownState(true);
    Preconditions.checkNotNull(crownState, "Cannot return null from a non-@Nullable @Provides method");
    return crownState;
  }
}
