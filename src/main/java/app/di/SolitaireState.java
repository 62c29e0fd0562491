/*
 * TypeToken subclass that captures the generic type TwoPlayerBoardGameState<Cell, Dimension,
 * SolitairePieceMove> so it survives erasure at runtime. The SolitaireContext argument is ignored.
 */
package app.di;

import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import com.google.common.reflect.TypeToken;

public class SolitaireState extends TypeToken<TwoPlayerBoardGameState<Cell, Dimension, SolitairePieceMove>> {
    public SolitaireState(SolitaireContext solitaireContext) {
    }
}
