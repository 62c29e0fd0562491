/*
 * Serves the GameSubtitleProvider<Cell> binding by delegating to cellListProvider and running the
 * result through Preconditions.checkNotNull with the non-nullable provision message.
 */
package app.di;

import com.rensalix.serializable.tile.Cell;

import app.game.session.GameSubtitleProvider;

import app.util.Preconditions;

import dagger.internal.Factory;

public final class CellListFactory implements Factory{
  public final SolitaireModule module;
  public final javax.inject.Provider<GameSubtitleProvider<Cell>> cellListProvider;

  public CellListFactory(SolitaireModule module,
                  javax.inject.Provider<GameSubtitleProvider<Cell>> cellListProvider){
    this.module = module;
    this.cellListProvider = cellListProvider;
  }

  @Override
  public Object get() {
    // Resolved on every call with no caching here, so whether instances are shared is up to the
    // provider.
    GameSubtitleProvider<Cell> cellList = cellListProvider.get();
    Preconditions.checkNotNull(cellList, "Cannot return null from a non-@Nullable @Provides method");
    return cellList;
  }
}
