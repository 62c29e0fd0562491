/*
 * Supplies a new FixedSelection constructed with false on every get call. It checks the value for
 * null before returning it, and the wildcard leaves its element type open.
 */
package app.di;

import app.game.move.FixedSelection;
import app.util.Preconditions;
import app.di.Factory;

public final class FlagFactory implements Factory<FixedSelection<?>> {
  public final ProviderModule module;

  public FlagFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public FixedSelection<?> get() {
    FixedSelection<?> selection = new FixedSelection<>(false);
    Preconditions.checkNotNull(selection, "Cannot return null from a non-@Nullable @Provides method");
    return selection;
  }
}
