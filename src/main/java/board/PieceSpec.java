package board;

import app.board2.CellIndexer;

/**
 * Only the visibility flag carries data; owner, label and tooltip are always null.
 */
public final class PieceSpec {

    public final CellIndexer owner = null;
    public final String label = null;
    public final String tooltip = null;

    public final boolean visible;

    public PieceSpec(CellIndexer owner, String label, String tooltip, boolean visible) {
        // only the visibility flag is stored, the other arguments are ignored
        this.visible = visible;
    }

}
