/*
 * Returns the CellUtils.DEFAULT_SIZE constant, so every call hands back the same instance, after
 * failing with a NullPointerException when the module is null.
 */
package app.di;

import com.rensalix.serializable.tile.Dimension;

import app.util.Preconditions;

import dagger.internal.Factory;

public final class DimensionFactory implements Factory {
  public final SolitaireModule module;

  public DimensionFactory(SolitaireModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    if (module == null) {
      throw null;
    }
    Dimension dimension = CellUtils.DEFAULT_SIZE;
    Preconditions.checkNotNull(dimension, "Cannot return null from a non-@Nullable @Provides method");
    return dimension;
  }
}
