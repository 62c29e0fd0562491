/*
 * Factory that builds a new CellFinder on every get call. It fetches the board model from its
 * provider at that moment, not when the factory is created.
 */
package app.di;

import app.game.move.CoordinateMapper;

import com.rensalix.serializable.tile.Cell;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CellFinderProvider implements Factory<CoordinateMapper<Cell>> {
    public final Provider<BoardModel> boardProvider;

    public CellFinderProvider(Provider<BoardModel> boardProvider) {
        this.boardProvider = boardProvider;
    }

    @Override
    public CoordinateMapper<Cell> get() {
        return new CellFinder(boardProvider.get());
    }
}
