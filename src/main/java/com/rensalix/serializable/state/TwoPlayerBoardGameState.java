/*
 * Holds the saved state of a two-player board game in six public, mutable fields: settings, time
 * profile, board dimension, move list, game id and an extra move-info string. The full constructor
 * stores each reference as given. equals, hashCode and toString all cover the same six fields, so
 * two states match only when every field matches. withTimeProfile builds a new state that differs
 * only in its time profile.
 */
package com.rensalix.serializable.state;

import com.google.common.base.Objects;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;


import java.util.Arrays;
import java.util.List;

/**
 * Note: No validation is done on this class for the moves.
 */
public class TwoPlayerBoardGameState<
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove>
        implements PersistenceState {

    public TwoPlayerBoardGameSettings gameSettings;

    public TwoPlayerImmutableTimeProfile timeProfile;

    public DIM dimension;

    public String gameId;

    public List<MOVE> moves;

    public String extraMovesInfo;

    /**
     * Leaves all six fields null; equals, hashCode and toString all accept null fields.
     */
    public TwoPlayerBoardGameState() {
    }

    public TwoPlayerBoardGameState(
            TwoPlayerBoardGameSettings gameSettings, TwoPlayerImmutableTimeProfile timeProfile,
            DIM dimension, List<MOVE> moves, String gameId, String extraMovesInfo) {
        this.gameSettings = gameSettings;
        this.timeProfile = timeProfile;
        this.dimension = dimension;
        this.moves = moves;
        this.gameId = gameId;
        this.extraMovesInfo = extraMovesInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The argument must be exactly TwoPlayerBoardGameState, not a subclass; otherwise the
        // result is false unless it is this same reference.
        if (obj == null || obj.getClass() != TwoPlayerBoardGameState.class) {
            return false;
        }

        TwoPlayerBoardGameState other = (TwoPlayerBoardGameState) obj;
        // Guava's Objects.equal counts two nulls as equal, and moves are compared with
        // List.equals, element by element in order.
        return Objects.equal(this.gameSettings, other.gameSettings) &&
                Objects.equal(this.timeProfile, other.timeProfile) &&
                Objects.equal(this.dimension, other.dimension) &&
                Objects.equal(this.moves, other.moves) &&
                Objects.equal(this.gameId, other.gameId) &&
                Objects.equal(this.extraMovesInfo, other.extraMovesInfo);
    }

    public DIM getDimension() {
        return dimension;
    }

    public String getExtraMovesInfo() {
        return extraMovesInfo;
    }

    public String getGameId() {
        return gameId;
    }

    public TwoPlayerBoardGameSettings getGameSettings() {
        return gameSettings;
    }

    public List<MOVE> getMoves() {
        return moves;
    }

    public TwoPlayerImmutableTimeProfile getTimeProfile() {
        return timeProfile;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, in a fixed order, so equal states give
        // equal hashes; null fields contribute 0.
        return Arrays.hashCode(
                new Object[] {gameSettings, timeProfile, dimension, moves, gameId, extraMovesInfo });
    }

    @Override
    public String toString() {
        return "TwoPlayerBoardGameState{" +
                "gameSettings=" + gameSettings +
                ", timeProfile=" + timeProfile +
                ", dimension=" + dimension +
                ", gameId='" + gameId + '\'' +
                ", moves=" + moves +
                ", extraMovesInfo='" + extraMovesInfo + '\'' +
                '}';
    }

    /**
     * The moves list and the other fields are shared by reference with this state, not copied, so
     * a change to the list through one state shows in the other.
     */
    public TwoPlayerBoardGameState<COORD, DIM, MOVE> withTimeProfile(
            TwoPlayerImmutableTimeProfile newTimeProfile) {
        return new TwoPlayerBoardGameState<>(
                gameSettings, newTimeProfile, dimension, moves, gameId, extraMovesInfo);
    }
}
