/*
 * Carries the per-move flags that BoardPresenter.render reads to pick its animation branch and
 * sounds.
 */
package app.di;

import com.rensalix.serializable.tile.Cell;

import e.g.cards.Card;
import game.placement.PiecePlacement;

import java.util.List;

public final class MoveOutcome {

    /**
     * True for a deck draw: render plays the flip sound and slides new pieces in from the corner
     * cell.
     */
    public final boolean fromDeck;

    /**
     * Null for a normal move; when set, render animates these placements in list order instead.
     */
    public final PlacementList autoMove;

    public MoveOutcome(boolean fromDeck, PlacementList d) {
        this.fromDeck = fromDeck;
        this.autoMove = d;
    }

    public static final class PlacementList {

        public final List<PiecePlacement<Card, Cell>> entries;

        public PlacementList(List<PiecePlacement<Card, Cell>> l) {
            this.entries = l;
        }
    }
}
