package app.game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.store.Repository;
import game.placement.PieceType;

/**
 * The class holding the game state for a game.
 * 
 * 
 *
 * @param <TYPE>
 *            the piece type
 * @param <COORD>
 *            the coordinate type
 * @param <DIM>
 *            the dimension type
 * @param <MOVE>
 *            the move type
 */
public class GameStateHolder<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {

    // Injected Dependencies
    public final SubtitleProvider context;

    /**
     * Store that produces the save data for the game.
     */
    public final GameStateStore<TYPE, COORD, DIM, MOVE> model;

    /**
     * Repository for the serializable two-player board state.
     */
    public final Repository<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateRef;

    // Constructors

    /**
     * Creates the holder with the given dependencies.
     */
    public GameStateHolder(GameStateStore<TYPE, COORD, DIM, MOVE> model,
            Repository<TwoPlayerBoardGameState<COORD, DIM, MOVE>> stateRef, SubtitleProvider context) {
        // Assigned in a different order from the parameters; no step depends on it.
        this.context = context;
        this.model = model;
        this.stateRef = stateRef;
    }

}
