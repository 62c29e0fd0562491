package game.placement;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.rensalix.serializable.tile.Coordinate;


import java.util.Arrays;

/**
 * Represents a placement of a game piece on a board.
 *
 * @param <TYPE>  the type of the game piece
 * @param <COORD> the type of the coordinate system for the piece
 */
public final class PiecePlacement<TYPE extends PieceType, COORD extends Coordinate> {

  public final COORD cell;
  public final TYPE type;

  /**
   * Part of equality and the hash, so two placements at the same cell with the same type but
   * different ids are distinct.
   */
  public final int pieceId;

  public PiecePlacement(final COORD cell, final TYPE type, final int pieceId) {
    this.cell = cell;
    this.type = type;
    this.pieceId = pieceId;
  }

  /**
   * Equality needs the exact same class, so a subclass instance never equals a base instance; cell
   * and type are compared through the helper.
   */
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    else if (obj != null && (PiecePlacement.class == obj.getClass())) {
      final PiecePlacement that = (PiecePlacement) obj;
      return this.pieceId == that.pieceId
          && Objects.equal(this.cell, that.cell)
          && Objects.equal(this.type, that.type);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Boxes the id alongside cell and type so the hash covers the same three fields that equals
    // compares.
    return Arrays.hashCode(new Object[] {this.cell, this.type, this.pieceId});
  }


  @Override
  public String toString() {
    // Builds the text from the three fields in the order cell, type, pieceId.
    final MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
    helper.add("cell", this.cell);
    helper.add("type", this.type);
    helper.add("pieceId", this.pieceId);
    return helper.toString();
  }
}
