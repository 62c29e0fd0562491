/*
 * Adapts a SolitaireGameState to the BoardGame interface and holds that one object under two
 * types. board is used for draw-mode selection and move execution; rules is used for legality,
 * replay and status queries. Difficulty maps to draw mode: EASY gives one card and every other
 * level gives three. checkMove validates a move, snapshots the board, applies the move, then diffs
 * before and after by piece index to report added, moved, removed and value-changed pieces along
 * with the outcome.
 */
package app.di;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.solitaire.SolitairePieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;

import board.IndexedBoard;
import board.changes.PieceChanges;
import app.game.board.BoardGame;
import app.grid.CellValues;
import logging.ConsoleLogger;
import logging.LogConfig;
import logging.Logger2;
import game.placement.PiecePlacement;
import game.placement.PieceType;
import app.game.state.Renderable;
import app.game.result.GameResult;
import app.board.BoardState;
import app.solitaire.ui.base.Preconditions;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SolitaireBoardGame implements BoardGame {
    public final SolitaireGameState board;
    /**
     * The same instance as board, viewed as a BoardState.
     */
    public final BoardState rules;
    public final Logger2 logger;

    public SolitaireBoardGame(LogConfig logConfig, SolitaireGameState solitaireGameState) {
        this.logger = logConfig.getLogger(SolitaireBoardGame.class);
        this.rules = solitaireGameState;
        this.board = solitaireGameState;
    }

    /**
     * If the dimensions match, this sets the draw mode with false, replays every saved move
     * through rules.applyMove in list order, and returns true. On a mismatch it logs a warning and
     * returns false without changing any state.
     */
    @Override
    public boolean isLegal(TwoPlayerBoardGameSettings twoPlayerBoardGameSettings, DimensionType dimensionType, List list) {
        boolean z = false;
        ((ConsoleLogger) this.logger).debug("Loading game with dimension %s num moves %d", dimensionType.toString(), Integer.valueOf(list.size()));
        if (!Objects.equal(dimensionType, currentDimension())) {
            Logger2 logger2 = this.logger;
            Object[] objArr = new Object[2];
            objArr[0] = dimensionType.toString();
            objArr[1] = currentDimension().toString();
            ((ConsoleLogger) logger2).warn("Failed to load game due to dimension mismatch: other: %s vs current: %s", objArr);
        } else {
            // Replayed moves go straight to applyMove, without the tryMove check that checkMove
            // performs.
            this.board.setSelection(twoPlayerBoardGameSettings.getDifficulty() == AIDifficulty.EASY ? DrawCount.ONE_CARD : DrawCount.THREE_CARDS, false);
            for (PieceMove applyMove : (List<PieceMove>) list) {
                this.rules.applyMove(applyMove);
            }
            z = true;
        }
        return z;
    }

    /**
     * Returns null when isMoveAllowed refuses the move. Otherwise the move is really applied, and
     * a PieceMoveState pairs the computed PieceChanges with the MoveOutcome.
     */
    @Override
    public Renderable checkMove(PieceMove pieceMove) {
        PieceMoveState pieceMoveState;
        if (!isMoveAllowed(pieceMove)) {
            pieceMoveState = null;
        } else {
            SolitairePieceMove solitairePieceMove = (SolitairePieceMove) pieceMove;
            IndexedBoard cellBoard = (IndexedBoard) this.board.getSelection();
            // The copy is taken before makeMove, so the pre-move layout is kept even if
            // getSelection returns the same board object afterwards.
            IndexedBoard copy = cellBoard.copy();
            MoveOutcome outcome = this.board.makeMove(solitairePieceMove);
            IndexedBoard boardAfter = (IndexedBoard) this.board.getSelection();
            Dimension dimension = copy.pieceIndexes.dimension;
            // Both snapshots must share a dimension, because one set of coordinates is walked over
            // both of them. checkArgument throws IllegalArgumentException otherwise.
            com.google.common.base.Preconditions.checkArgument(Objects.equal(dimension, boardAfter.pieceIndexes.dimension));
            HashMap cellsById = new HashMap();
            HashMap valuesById = new HashMap();
            // The first pass records, for each piece index on the old board, its coordinate and
            // its raw cell value. An index of -1 marks an empty cell.
            for (Coordinate coordinate : dimension) {
                int pieceIndex = copy.getPieceIndex(coordinate);
                if (pieceIndex != -1) {
                    cellsById.put(Integer.valueOf(pieceIndex), coordinate);
                    CellValues cellValues = copy.pieceIndexes;
                    valuesById.put(Integer.valueOf(pieceIndex), cellValues.values[Preconditions.cellIndex((Cell) coordinate, cellValues.dimension)]);
                }
            }
            ImmutableList.Builder newPieces = ImmutableList.builder();
            ImmutableList.Builder movedPieces = new ImmutableList.Builder();
            ImmutableList.Builder removedPieceIds = new ImmutableList.Builder();
            ImmutableList.Builder typeChangedPieces = new ImmutableList.Builder();
            HashSet idsAfter = new HashSet();
            // The second pass classifies each piece on the new board. An unknown index means new,
            // a different coordinate means moved, and a different cell value means its type
            // changed; one piece can be both moved and changed. For example, index 7 at (2,3)
            // before and (2,4) after, with the same value, goes only into movedPieces.
            for (Coordinate coordinate2 : dimension) {
                int pieceIndex2 = boardAfter.getPieceIndex(coordinate2);
                if (pieceIndex2 != -1) {
                    PieceType type = boardAfter.get(coordinate2);
                    PiecePlacement piecePlacement = new PiecePlacement(coordinate2, type, pieceIndex2);
                    idsAfter.add(Integer.valueOf(pieceIndex2));
                    Coordinate previousCell = (Coordinate) cellsById.get(Integer.valueOf(pieceIndex2));
                    if (previousCell == null) {
                        newPieces.add(piecePlacement);
                    } else {
                        if (!Objects.equal(previousCell, coordinate2)) {
                            movedPieces.add(piecePlacement);
                        }
                        int previousValue = ((Integer) valuesById.get(Integer.valueOf(pieceIndex2))).intValue();
                        CellValues cellValues2 = boardAfter.pieceIndexes;
                        if (previousValue != cellValues2.values[Preconditions.cellIndex((Cell) coordinate2, cellValues2.dimension)]) {
                            typeChangedPieces.add(piecePlacement);
                        }
                    }
                }
            }
            // Indexes present before but absent after are reported as removed, by id only.
            for (Integer intValue : (Set<Integer>) cellsById.keySet()) {
                int intValue2 = intValue.intValue();
                if (!idsAfter.contains(Integer.valueOf(intValue2))) {
                    removedPieceIds.add(Integer.valueOf(intValue2));
                }
            }
            PieceChanges pieceChanges = new PieceChanges(newPieces.build(), movedPieces.build(), removedPieceIds.build(), typeChangedPieces.build());
            pieceMoveState = new PieceMoveState(pieceChanges, outcome);
        }
        return pieceMoveState;
    }

    /**
     * Once the clock has ended, isEnded short-circuits and tryMove is not consulted.
     */
    public final boolean isMoveAllowed(PieceMove pieceMove) {
        if (this.rules.getClock().isEnded()) {
            return false;
        }
        return this.rules.tryMove(pieceMove);
    }

    @Override
    public final void startGame(TwoPlayerBoardGameSettings settings, boolean hasFirstMove) {
        // Uses the same difficulty-to-draw mapping as isLegal; hasFirstMove is passed through to
        // setSelection.
        this.board.setSelection(settings.getDifficulty() == AIDifficulty.EASY ? DrawCount.ONE_CARD : DrawCount.THREE_CARDS, hasFirstMove);
    }

    @Override
    public DimensionType getDimension() {
        return ((IndexedBoard) this.rules.getBoard()).pieceIndexes.dimension;
    }

    /**
     * The clock object doubles as the game result.
     */
    @Override
    public GameResult getResult() {
        return this.rules.getClock();
    }

    @Override
    public List getMoves() {
        return this.rules.getMoves();
    }

    @Override
    public GameSide getSide() {
        return this.rules.getSide();
    }

    @Override
    public boolean isFinished() {
        return this.rules.isGameOver();
    }

    /**
     * isLegal uses this to compare a saved game's dimension with the live board's.
     */
    public final DimensionType currentDimension() {
        return ((IndexedBoard) this.rules.getBoard()).pieceIndexes.dimension;
    }
}
