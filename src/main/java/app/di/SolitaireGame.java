package app.di;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.serializable.tile.Cell;

import board.BoardGrid;
import board.IndexedBoard;
import e.g.cards.Card;
import e.g.cards.CardColor;
import e.g.cards.Deal;
import e.g.cards.Dealer;
import e.g.cards.SeededDealer;
import e.g.cards.ShuffledDeck;
import e.g.cards.Suit;
import app.model.GameProgress;
import game.placement.PiecePlacement;
import app.game.result.GameResult;
import e.f.b.c.d.n.v.f_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Model class for the solitaire game
 */
public class SolitaireGame implements BoardModel, GameProgress<Cell> {

	/**
	 * Holds the current deck and the pending seed; the constructor builds it from the two injected
	 * dealers.
	 */
	public final Deal dealer;
	public DrawCount drawMode = DrawCount.THREE_CARDS;
	public SolitaireBoard state;
	/**
	 * Face-up card count per column, indexed from zero; rebuilt by updateCardCounts after every
	 * change of state.
	 */
	public final int[] pileSizes;
	
	/**
	 * The first entry is always the initial-deck move, so the move count and hasMoves both
	 * discount it.
	 */
	public final List<SolitairePieceMove> moves;
	public final List<HistoryEntry> history;
	/**
	 * One board snapshot per applied move; undo pops the last one back into state.
	 */
	public final List<SolitaireBoard> stateHistory;
	
	public boolean hintMode = false;


	public SolitaireGame(Dealer dealService, SeededDealer seededService) {
		pileSizes = new int[CellUtils.columnCount()];
		dealer = new Deal(dealService, seededService);
		moves = new ArrayList<>();
		history = new ArrayList<>();
		stateHistory = new ArrayList<>();
	}

	/**
	 * Orders placements by card rank so the autowin animation lands aces first and kings last.
	 */
	public static int compareByRank(PiecePlacement p1, PiecePlacement p2) {
		int r1 = ((Card) p1.type).rank;
		int r2 = ((Card) p2.type).rank;
		return r1 < r2 ? -1 : r1 == r2 ? 0 : 1;
	}

	/**
	 * Clears all history, then deals column i with i cards; only the last card of each column is
	 * face up.
	 */
	public final void newGame() {
		stateHistory.clear();
		moves.clear();
		history.clear();
		state = new SolitaireBoard(new ShuffledDeck(dealer.deck));

		// Stock marker
		state.placePiece(CellUtils.cornerCell(), Card.BACK);

		// Piles
		for (int i = 1; i <= 7; i++)
			for (int j = 1; j <= i; j++) {
				// Draw from stock
				Card c = f_2.removeLast(state.stock.cards);

				// Put on stack
				Cell cell = CellUtils.cellAt(i, j);
				if (j == i)
					state.placePiece(cell, c);
				else {
					// Face-down cards show the back on the primary grid and keep the real card on
					// the secondary grid until revealed.
					state.primary.put(cell, Card.BACK);
					state.secondary.put(cell, c);
				}
			}

		// Initial move
		moves.add(SolitairePieceMove.initialDeck(new ShuffledDeck(dealer.deck)));
		// Pairs with the initial move so history and moves stay the same length.
		history.add(new HistoryEntry(false));

		updateCardCounts();
	}

	
	/**
	 * Counts every face-up card in each column, scanning all rows rather than stopping at the
	 * first gap.
	 */
	public final void updateCardCounts() {
		// Count face-up cards in each pile
		for (int i = 1; i <= CellUtils.columnCount(); i++) {
			int count = 0;
			for (int j = 1; j <= CellUtils.rowCount(); j++) {
				Card c = state.pieceAt(CellUtils.cellAt(i, j));
				if (c != null && !c.isBack())
					count++;
			}
			pileSizes[i - 1] = count;
		}
	}

	@Override
	public GameSide getSide() {
		return GameSide.FIRST;
	}
	
	
	/**
	 * Despite its name this performs an undo: it returns false with no snapshot, else restores the
	 * last board and returns true.
	 */
	@Override
	public boolean isGameOver() {
		if (stateHistory.isEmpty())
			return false;

		// Remember the score before undoing
		int oldScore = state.score;

		// Restoring a snapshot and popping history keeps the three lists in step.
		state = f_2.removeLast(stateHistory);
		f_2.removeLast(history);

		// Insert an undo move if not in hint mode
		if (hintMode)
			f_2.removeLast(moves);
		else {
			// Undo never raises the score
			if (oldScore < state.score)
				state.score = oldScore;
			moves.add(SolitairePieceMove.undo());
			state.addScore(-10);
		}

		updateCardCounts();
		return true;
	}

	@Override
	public List<SolitairePieceMove> getMoves() {
		return moves;
	}

	@Override
	public BoardGrid getBoard() {
		return state.primary;
	}

	@Override
	public GameResult getClock() {

		boolean won = false;
		// A full foundation row of kings means every suit reached rank 13.
		if (!hintMode) {// Won when every foundation is topped by a king
			won = true;
			for (int i = 1; i <= CellUtils.bottomRowCount(); i++) {
				Card c = state.pieceAt(CellUtils.firstRowCell(i));
				if (c == null || c.rank != 13) {
					won = false;
					break;
				}
			}
		} else
			won = isFinished2();// Hint mode: won once the game can be finished

		if (won)
			return GameResult.forWinner(GameSide.FIRST);
		return GameResult.NONE;
	}

	@Override
	public boolean isFinished2() {
		if (!state.isFinished())
			return false;
		for (int i = 1; i <= CellUtils.columnCount(); i++)
			if (!isPileAccessible(i))
				return false;
		return true;
	}

	@Override
	public String getName() {
		// Name is the draw count followed by the seed, for example "3" and seed 42 give "342".
		return (drawMode == DrawCount.ONE_CARD ? "1" : "3") + String.valueOf(dealer.deck.seed);
	}

	@Override
	public List<SolitairePieceMove> getMovesFrom(int pile, int numCards) {
		List<SolitairePieceMove> result = new ArrayList<SolitairePieceMove>();

		// Check foundation moves first
		for (int i = 1; i <= CellUtils.bottomRowCount(); i++) {
			SolitairePieceMove m = SolitairePieceMove.move(pile, numCards, SolitairePieceMove.foundationPile(i));
			if (isMoveValid(m))
				result.add(m);

		}

		// Check pile moves
		for (int i = 1; i <= 7; i++) {
			SolitairePieceMove m = SolitairePieceMove.move(pile, numCards, i);
			if (isMoveValid(m))
				result.add(m);
		}
		return result;
	}

	@Override
	public int getScore() {
		for (int i = 1; i <= 3; i++)
			if (!state.isEmptyAt(CellUtils.rightColumnCell(i)))
				return i;
		return -1;
	}

	@Override
	public boolean isOver() {
		return state.isFinished();
	}

	@Override
	public Card getPiece(int pile) {
		// Gives the card just below the foundation top, or null when empty or holding an ace.
		Card c = state.pieceAt(CellUtils.firstRowCell(pile));
		return c == null || c.rank == 1 ? null : Card.of(c.suit(), c.rank - 1);
	}

	@Override
	public int getPieceCount(int pile) {
		// Height is the lowest occupied row counted from the bottom, or 0 for an empty column.
		for (int i = CellUtils.rowCount(); i >= 1; i--)
			if (state.pieceAt(CellUtils.cellAt(pile, i)) != null)
				return i;
		return 0;
	}

	@Override
	public int getLevel() {
		return state.score;
	}

	@Override
	public int getMoveCount() {
		// Minus one for the initial-deck move.
		return moves.size() - 1;
	}

	@Override
	public void setLevel(int level) {
		dealer.seed = level;
	}

	@Override
	public void applyPieceMove(PieceMove m) {
		makeMove((SolitairePieceMove) m);
	}
	
	@Override
	public MoveOutcome makeMove(SolitairePieceMove m) {
		// Undo and a new deal do not save a snapshot, since they replace the state themselves.
		if (m.isUndo()) {
			isGameOver();
			return new MoveOutcome(false, null);
		}

		if (m.isInitialDeck()) {
			dealer.deck = m.getInitialDeck();
			newGame();
			return new MoveOutcome(false, null);
		}

		// Save the state for undo
		stateHistory.add(new SolitaireBoard(state));
		moves.add(m);

		// Autowin: move every card to the foundations
		if (m.isAutowin()) {

			ArrayList<PiecePlacement<Card, Cell>> result = new ArrayList<>();
			
			// Identify foundation stacks
			Suit[] my = Suit.values();
			// Maps each suit ordinal to the foundation pile index chosen for it.
			int[] foundations = new int[my.length];
			for (Suit sx : my) {
				Card f = Card.of(sx, 13);
				boolean found = false;

				// Look for the suit already in the foundations
				for (int i = 1; i <= CellUtils.bottomRowCount(); i++) {
					Cell c = CellUtils.firstRowCell(i);
					Card q = state.pieceAt(c);
					if (q != null && q.suit() == sx) {
						foundations[sx.ordinal()] = i;
						// A started foundation is shown as complete straight away, set to that
						// suit's king.
						state.primary.set(c, f);
						state.secondary.set(c, f);
						found = true;
						break;
					}
				}

				// If not found use first empty space
				if (!found) {
					for (int i = 1; i <= 4; i++) {
						Cell c = CellUtils.firstRowCell(i);
						if (state.isEmptyAt(c)) {
							foundations[sx.ordinal()] = i;
							state.placePiece(c, f);
							break;
						}
					}
				}
			}

			// Animate from piles
			for (int i = 1; i <= CellUtils.columnCount(); i++)
				for (int j = 1; j <= 19; j++) {
					Cell c = CellUtils.cellAt(i, j);

					Card ca = state.pieceAt(c);
					if (ca != null) {
						Cell fc = CellUtils.firstRowCell(foundations[ca.suit().ordinal()]);
						result.add(new PiecePlacement(fc, ca, state.primary.getPieceIndex(c)));
						state.addScore(10);
					}

					// Clear from pile
					state.removePiece(c);
				}

			// Sort by rank
			Collections.sort(result, SolitaireGame::compareByRank);
			// Keep track of moves
			history.add(new HistoryEntry(false));
			return new MoveOutcome(false, new MoveOutcome.PlacementList(result));
		}

		// Deal from the stock
		else if (m.isDeal()) {
			if (state.isStockEmpty()) {
				// Recycle the waste back into the stock
				state.placePiece(CellUtils.cornerCell(), Card.BACK);
				// The waste is pushed back in reverse so the stock order matches the original draw
				// order.
				int size = state.pending.size();
				while (--size >= 0)
					state.stock.cards.add(state.pending.get(size));
				state.pending.clear();
				// Recycling costs 5 points in three-card mode and 10 in one-card mode.
				state.addScore(drawMode == DrawCount.THREE_CARDS ? -5 : -10);

				for (int i = 1; i <= 3; i++) {
					Cell c = CellUtils.rightColumnCell(i);
					state.removePiece(c);
				}

			}

			// Take cards from the stock
			int nc = 0;
			// Draws up to drawCount cards; nc counts those actually taken, fewer near the end of
			// the stock.
			for (int i = 0; i < drawMode.drawCount; i++)
				if (!state.isStockEmpty()) {
					// Place to pending
					Card c = f_2.removeLast(state.stock.cards);
					state.pending.add(c);
					nc++;
				}
			// An empty stock loses its marker, so the next deal starts a recycle.
			if (state.isStockEmpty())
				state.removePiece(CellUtils.cornerCell());

			// Replace cards on the right
			int keepMax = nc;

			// Leading empty waste slots take new cards without shifting
			for (int i = 1; i <= 3; i++) {
				Cell c = CellUtils.rightColumnCell(i);
				if (!state.isEmptyAt(c) || --keepMax == 0)
					break;
			}

			// Make room for the remaining new cards
			if (keepMax > 0)
				for (int i = 3; i >= 1; i--) {
					Cell c = CellUtils.rightColumnCell(i);

					// Shift occupied slots to the right
					if (!state.isEmptyAt(c)) {
						if (i + keepMax <= 3) {
							Cell cc = CellUtils.rightColumnCell(i + keepMax);
							state.swapPieces(c, cc);
						} else {
							state.primary.remove(c);
							state.secondary.remove(c);
						}
					}
				}

			// Place replacements
			for (int i = 3; i >= 1; i--) {
				Cell c = CellUtils.rightColumnCell(i);
				if (state.isEmptyAt(c)) {
					// The oldest of the new cards goes to the highest slot; nc counts down so each
					// slot gets the next newer card.
					Card ca = state.pending.get(state.pending.size() - nc);
					state.placePiece(c, ca);
					if (--nc == 0)
						break;
				}
			}

			// Keep track of moves
			history.add(new HistoryEntry(false));
			// Returns true only for a deal.
			return new MoveOutcome(true, null);
		}

		// Update score
		if (m.isFromFoundation() && !m.isToFoundation())
			state.addScore(-15);
		else if (m.isToFoundation() && !m.isFromFoundation())
			state.addScore(10);
		else if (m.isFromWaste() && !m.isToFoundation())
			state.addScore(5);

		// Make modifications
		Cell fc;
		int rowShift = 0;
		int fpc;
		int sz;

		// Cache face-up count of the source pile & row of the first card to move
		if (!m.isFromWaste() && !m.isFromFoundation()) {
			fpc = m.getFromPileIndex();
			sz = pileSizes[fpc - 1];
			// Row of the first moved card, for example height 6 moving 2 cards gives row 5.
			rowShift = getPieceCount(m.getFromPileIndex()) - m.getNumCardsMoved() + 1;
		} else
			sz = fpc = 0;

		// Current height of the target pile
		int p = !m.isToFoundation() ? getPieceCount(m.getToPileIndex()) : 0;

		Cell dc;
		for (int i = 1; i <= m.getNumCardsMoved(); i++) {

			fc = null;

			// Always should have a from cell
			if (m.isFromFoundation())
				fc = CellUtils.firstRowCell(m.getFromFoundationPile());

			// Find the piece
			else {
				if (m.isFromWaste())
					for (int j = 1; j <= 3; j++) {
						// First occupied waste slot
						fc = CellUtils.rightColumnCell(j);
						if (!state.isEmptyAt(fc))
							break;
					}
				else
					fc = CellUtils.cellAt(m.getFromPileIndex(), i + rowShift - 1);
			}

			Card d = state.pieceAt(fc);

			// Always should have to cell
			if (m.isToFoundation()) {
				dc = CellUtils.firstRowCell(m.getToFoundationPile());

				// Swap
				state.removePiece(dc);
				state.swapPieces(fc, dc);
			} else {
				dc = CellUtils.cellAt(m.getToPileIndex(), i + p);
				state.swapPieces(fc, dc);
			}

			// Place the next card under if the source is foundation
			if (m.isFromFoundation() && d.rank != 1) {
				Card dd = Card.of(d.suit(), d.rank - 1);

				// The foundation cell may have been emptied by the move
				if (state.primary.isEmptyAt(fc)) {
					state.primary.put(fc, dd);
					state.secondary.put(fc, dd);
				}

				// Place card
				else {
					state.primary.set(fc, dd);
					state.secondary.set(fc, dd);
				}
			}
		}

		// Special case if pulled from waste
		if (m.isFromWaste()) {
			// Drops the moved waste card; with three or more left, slots shift and the third
			// newest refills the last slot.
			f_2.removeLast(state.pending);
			if (state.pending.size() >= 3) {
				for (int i = 2; i <= 3; i++) {
					Cell f = CellUtils.rightColumnCell(i);
					Cell t = CellUtils.rightColumnCell(i - 1);
					state.swapPieces(f, t);
				}
			
				// Place the one coming from bottom
				Cell c = CellUtils.rightColumnCell(3);
				state.placePiece(c, state.pending.get(state.pending.size() - 3));
			}
		}// Check whether a facedown card should be revealed
		else if (sz == m.getNumCardsMoved()) {
			int pi = m.getFromPileIndex();
			int maxOpen = getColumnHeight(pi);
			if (maxOpen > 0) {
				Cell c = CellUtils.cellAt(pi, maxOpen);
				state.addScore(5);

				// Turn the face-down card up
				state.primary.set(c, state.secondary.get(c));
			}
		}
		// Records a partial pile move to a pile, which hint mode uses to restrict the next move.
		boolean d = m.getNumCardsMoved() < sz && !m.isToFoundation();
		// Keep track of moves
		history.add(new HistoryEntry(d));
		updateCardCounts();
		return new MoveOutcome(false, null);
	}

	@Override
	public boolean hasMoves() {
		// One for setup
		return moves.size() > 1;
	}

	@Override
	public int countNeighbours(int pile, int row) {
		int result = 0;
		for (int p = row; p <= CellUtils.rowCount(); p++) {
			Card c = state.pieceAt(CellUtils.cellAt(pile, p));
			if (c == null || c.isBack())
				break;
			result++;
		}
		return result;
	}

	@Override
	public void setSelection(DrawCount mode, boolean init) {
		drawMode = mode;
		Deal deal = dealer;
		// Deal a new deck unless the current one is kept
		if (!init || deal.deck == null) {
			Integer seed = deal.seed;
			if (seed != null) {
				deal.seededDealer.setSeed(seed.intValue());
				deal.deck = deal.seededDealer.deal();
				deal.seed = null;
			} else
				deal.deck = deal.randomDealer.deal();
		}
		newGame();
	}

	@Override
	public int getColumnHeight(int index) {
		// Game hasnt started
		if (state == null)
			return 0;
		int result = 0;
		if (index <= 0 || index > 7)
			return result;
		for (int j = 1; j <= CellUtils.rowCount(); j++) {
			Card c = state.pieceAt(CellUtils.cellAt(index, j));
			if (c == null || !c.isBack())
				break;
			result++;
		}
		return result;
	}

	@Override
	public boolean isPlayable(Cell dc) {
		return state.primary.isEmptyAt(dc);
	}

	/**
	 * Counts face-up cards upward from the bottom of the column; rankOrder 1 is the topmost card.
	 */
	public final Card getNthFaceUpCard(int cardIndex, int rankOrder) {
		// n-th face-up card counted from the top of the pile
		int x = 0;
		for (int j = CellUtils.rowCount(); j >= 1; j--) {
			Card c = state.pieceAt(CellUtils.cellAt(cardIndex, j));
			if (c != null && !c.isBack() && ++x == rankOrder)
				return c;
		}
		return null;
	}

	/**
	 * True for an empty column or one whose first row is face up.
	 */
	public final boolean isPileAccessible(int i) {
		Card fc = state.pieceAt(CellUtils.cellAt(i, 1));
		return fc == null || !fc.isBack();
	}

	@Override
	public boolean isMoveValid(SolitairePieceMove m) {
		// Hint mode: after a partial pile move, only that pile may move to a foundation
		SolitairePieceMove lm = f_2.lastOrNull(moves);
		HistoryEntry le = f_2.lastOrNull(history);
		if (hintMode) {
			if (le.revealed) {
				if (!m.isFromPile() || !m.isToFoundation() || m.getFromPileIndex() != lm.getFromPileIndex())
					return false;
			}
		}

		// Undo check
		if (m.isUndo())
			return !stateHistory.isEmpty();

		// Initial deck is valid
		if (m.isInitialDeck())
			return true;

		// Autowin is valid once the game can be finished
		if (m.isAutowin())
			return isFinished2();

		// In hint mode, no deal right after a pile or foundation move
		if (m.isDeal()) {
			if (hintMode && (lm.isFromFoundation() || lm.isFromPile()))
				return false;
			return !state.isFinished();
		}

		// Disallow moving onto the same pile
		if (m.getFromPileIndex() == m.getToPileIndex())
			return false;

		// Card being moved
		Card card;
		if (m.isFromWaste()) {
			// Must not be empty
			if (state.pending.isEmpty())
				return false;

			// Need to move one at a time
			if (m.getNumCardsMoved() != 1)
				return false;
			card = f_2.lastOrNull(state.pending);
		}

		// Only allow one at a time from foundation stack
		else if (m.isFromFoundation()) {

			if (m.getNumCardsMoved() != 1)
				return false;
			card = state.pieceAt(CellUtils.firstRowCell(m.getFromFoundationPile()));
			if (card == null)
				return false;
		}

		else {
			// From a pile: only face-up cards can move
			int pieces = pileSizes[m.getFromPileIndex() - 1];
			if (m.getNumCardsMoved() > pieces)
				return false;
			card = getNthFaceUpCard(m.getFromPileIndex(), m.getNumCardsMoved());
		}
		if (card == null)
			return false;
		if (m.isToFoundation()) {
			// Only allow one card to foundation stack
			if (m.getNumCardsMoved() != 1)
				return false;

			// Target foundation pile
			int dfi = m.getToFoundationPile();

			// A suit already started on another foundation pile must go there
			for (int j = 1; j <= CellUtils.bottomRowCount(); j++)
				if (j != dfi) {
					Card dc = state.pieceAt(CellUtils.firstRowCell(j));

					if (dc == null || dc.suit() != card.suit())
						continue;
					else if (card.rank != 1)
						return false;
				}

			// Hint mode: each suit has its own foundation pile
			if (hintMode && dfi - 1 != card.suit().ordinal())
				return false;

			// Card must be successor of one in stack
			Card dc = state.pieceAt(CellUtils.firstRowCell(dfi));

			// First card must be a 1
			return dc == null && card.rank == 1 ? true
					: dc != null && (dc.suit() == card.suit()) && (dc.rank + 1 == card.rank);
		}

		// Hint mode: low cards stay on the foundation
		if (hintMode && m.isFromFoundation() && card.rank <= 2)
			return false;

		// Top stack card if exists must differ in color and be one rank higher
		Card c = getNthFaceUpCard(m.getToPileIndex(), 1);
		if (c == null) {
			// Hint mode: no moving a fully face-up pile onto an empty pile
			if (hintMode && m.isFromPile() && isPileAccessible(m.getFromPileIndex()))
				return false;
			// Only kings go on empty piles
			return card.rank == 13;
		}
		// Suits 2 and 3 are red
		int ordinal = c.suit().ordinal();
		// The target is treated as black unless its suit ordinal is 2 or 3; the moved card must
		// differ in color and be one rank lower.
		return CardColor.colorOf(card.suit()) != (ordinal != 2 && ordinal != 3 ? CardColor.BLACK : CardColor.RED)
				&& card.rank + 1 == c.rank;
	}

	@Override
	public IndexedBoard<Card> getSelection() {
		return state.primary;
	}

	public static final class HistoryEntry {
		public final boolean revealed;

		public HistoryEntry(boolean re) {
			revealed = re;
		}
	}
}
