package game.input;

import com.rensalix.serializable.tile.Coordinate;

import app.geometry2.Point;
import geometry.Direction;

/**
 * Turns the player's taps, drags and keys on board coordinates into moves; a null coordinate is
 * off the board.
 */
public interface BoardController<COORD extends Coordinate> {
    /**
     * As in every method here, a null coordinate means the touch fell off the board.
     */
    void onTap(COORD coordinate, int count, boolean right, boolean fromKey);

    void onTouchDown(COORD coordinate, Point location, boolean right);

    void onDrag(COORD coordinate, Point location);

    void onTouchUp(COORD coordinate, Point location, boolean right);

    void onLongPress(COORD coordinate);

    /**
     * A swipe gives only a direction, no board coordinate.
     */
    void onSwipe(Direction direction);

    void onKey(COORD coordinate, int keyCode);

    void reset();
}
