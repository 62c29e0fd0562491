/*
 * Holds the game model, the surrender policy and the game session together; the only behaviour
 * here is handing a time profile to the session.
 */
package game.session;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerTimeProfile;

import app.game.session.GameSession2;
import game.board.GameModel;
import game.placement.PieceType;

/**
 * The running game's clock and surrender for the online turns.
 */
public final class GameController<TYPE extends PieceType, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> {
    /**
     * Answers whether surrender is allowed; this class stores it but does not call it.
     */
    public interface SurrenderPolicy { boolean canSurrender(); }

    public final GameModel model;
    public final SurrenderPolicy surrenderPolicy;
    public final GameSession2<TYPE, COORD, DIM, MOVE> session;

    public GameController(GameModel model, SurrenderPolicy surrenderPolicy, GameSession2<TYPE, COORD, DIM, MOVE> session) {
        this.model = model;
        this.surrenderPolicy = surrenderPolicy;
        this.session = session;
    }

    /**
     * Passes straight to the session's loadTimeProfile; nothing is kept here.
     */
    public void setTimeProfile(TwoPlayerTimeProfile profile) {
        session.loadTimeProfile(profile);
    }
}
