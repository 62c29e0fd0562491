package game.events;

import com.rensalix.serializable.tile.Coordinate;

import app.geometry2.Point;
import geometry.Direction;

/**
 * Listener interface for model events, implement this to receive events about the board
 *
 * @param <COORD> a kind of Coordinate which we will receive events for
 */
public interface BoardEventListener<COORD extends Coordinate> {

  /**
   * Called when the whole game has started
   */
  void onGameStart();

  /**
   * Called when a new piece has been added to the model
   *
   * @param location the location that the piece is at
   * @param pieceType the type of the piece that has been added
   */
  void onPieceAdded(COORD location, int pieceType);

  /**
   * Called when a piece moved from one location to another on the model
   *
   * @param sourceLocation the location that the piece was in
   * @param targetPoint the location that the piece is now in
   * @param hasContinuation whether in the current piece move sequence the piece has to move from the
   * target location to yet another location in a subsequent {@link #onPieceMoved(Coordinate, Point,
   * boolean)} event
   */
  void onPieceMoved(COORD sourceLocation, Point targetPoint,
      boolean hasContinuation);

  /**
   * Called when a particular piece has been picked up for moving
   *
   * @param pieceCoordinate the piece that has been selected for moving
   * @param screenPoint the screen coordinates where the cell is located on the screen
   */
  void onPieceSelected(COORD pieceCoordinate, Point screenPoint);

  /**
   * Called when a particular cell has been selected
   *
   * @param cellCoordinates the coordinates of the cell
   */
  void onCellSelected(COORD cellCoordinates);

  /**
   * Called when a particular piece has been highlighted or de-highlighted
   *
   * @param pieceCoordinate the piece that has been selected for moving
   * @param pieceType the type of the piece that has to be de-highlighted
   * @param shouldHighlight if the highlight has to be added or removed, true for adding
   * @param withAnimation whether the hide/show has to be animated
   */
  void onPieceHighlighted(COORD pieceCoordinate, int pieceType, boolean shouldHighlight,
      boolean withAnimation);

  /**
   * Called when a particular piece has been removed
   *
   * @param coordinate the location that the piece is at
   * @param screenCoordinates the screen coordinates of the cell that was removed
   * @param playAnimation whether this event should trigger an animation on the piece that was removed
   */
  void onPieceRemoved(COORD coordinate, Point screenCoordinates,
      boolean playAnimation);

  /** Called when a move has been made */
  void onMoveRecorded(Direction direction);

}
