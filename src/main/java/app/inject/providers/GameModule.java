package app.inject.providers;

import com.rensalix.serializable.move.PieceMove;

import app.game.state.Renderable;
import game.placement.PieceType;

/**
 * Base of a game's module; the type arguments tie its providers to the game's pieces, moves and renders.
 */
public abstract class GameModule<TYPE extends PieceType, MOVE extends PieceMove, RENDER extends Renderable> {
}
