/*
 * Groups one batch of board changes into four lists: pieces added, pieces moved, pieces whose type
 * changed, and pieces removed. Removals are given by integer id alone, while the other three lists
 * hold full placements of a piece type at a coordinate. The constructor stores the lists exactly
 * as passed, without copying them or checking them for null. toString prints all four lists under
 * their field names, which helps when logging a batch.
 */
package board.changes;

import com.rensalix.serializable.tile.Coordinate;

import com.google.common.base.MoreObjects;
import game.placement.PiecePlacement;
import game.placement.PieceType;

import java.util.List;

public class PieceChanges<TYPE extends PieceType, COORD extends Coordinate> {

    public final List<PiecePlacement<TYPE, COORD>> newPieces;

    public final List<PiecePlacement<TYPE, COORD>> movedPieces;

    public final List<Integer> removedPieceIds;

    public final List<PiecePlacement<TYPE, COORD>> typeChangedPieces;

    public PieceChanges(List<PiecePlacement<TYPE, COORD>> newPieces,
                        List<PiecePlacement<TYPE, COORD>> movedPieces,
                        List<Integer> removedPieceIds,
                        List<PiecePlacement<TYPE, COORD>> typeChangedPieces) {
        this.newPieces = newPieces;
        this.movedPieces = movedPieces;
        this.removedPieceIds = removedPieceIds;
        this.typeChangedPieces = typeChangedPieces;
    }

    @Override
    public String
            toString() {
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("newPieces", newPieces);
        helper.add("movedPieces", movedPieces);
        helper.add("removedPieceIds", removedPieceIds);
        helper.add("typeChangedPieces", typeChangedPieces);
        return helper.toString();
    }
}
