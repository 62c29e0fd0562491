/*
 * Supplies the DefaultTask<Cell> that cellHolderProvider returns, passing it through
 * Preconditions.checkNotNull before returning it, in the style of a Dagger provides-method
 * factory.
 */
package app.di;

import app.task.DefaultTask;

import com.rensalix.serializable.tile.Cell;

import app.util.Preconditions;

import dagger.internal.Factory;

public final class CellFactory implements Factory {
  public final SolitaireModule module;
  public final javax.inject.Provider<DefaultTask<Cell>> cellHolderProvider;

  public CellFactory(SolitaireModule module,
                 javax.inject.Provider<DefaultTask<Cell>> cellHolderProvider){
    this.module = module;
    this.cellHolderProvider = cellHolderProvider;
  }

  @Override
  public Object get() {
    // Looked up anew on each call; no caching is done here.
    DefaultTask<Cell> cellHolder = cellHolderProvider.get();
    Preconditions.checkNotNull(cellHolder, "Cannot return null from a non-@Nullable @Provides method");
    return cellHolder;
  }
}
