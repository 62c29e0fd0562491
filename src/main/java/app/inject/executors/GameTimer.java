/*
 * Keeps each side's remaining time for a two-player game and takes one second off it per tick
 * call. tick reads the side to move from sideSource. It counts down only once started is set,
 * while finished is false and the board has moves, and only for a side that has a limit. It then
 * reports expiry to handle and every counted tick to clock. Both handle and clock are cast to
 * GameSession2 inside tick, so they must be of that type or tick throws ClassCastException. The
 * time profile starts with no limit for either side.
 */
package app.inject.executors;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerImmutableTimeProfile;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import util.function.ValueSupplier;
import logging.LogConfig;
import app.model.GameProgress;
import app.game.session.GameSession2;

public final class GameTimer {
    public boolean started = false;
    public boolean finished = false;
    public boolean paused = false;
    public final GameHandle handle;
    public final TurnClock clock;
    public final ValueSupplier<GameSide> sideSource;
    public final GameProgress<?> board;
    public final TwoPlayerMutableTimeProfile timeProfile;

    public GameTimer(LogConfig logConfig, GameHandle handle, TurnClock clock, ValueSupplier<GameSide> sideSource, GameProgress<?> board) {
        logConfig.getLogger(GameTimer.class);
        this.handle = handle;
        this.clock = clock;
        this.sideSource = sideSource;
        this.board = board;

        this.timeProfile = TwoPlayerMutableTimeProfile.createNoTimeLimit();
    }

    public int getTimeLeftSec(GameSide side) {
        return timeProfile.getTimeLeftForSideSec(side);
    }

    public TwoPlayerImmutableTimeProfile snapshot() {
        return TwoPlayerImmutableTimeProfile.create(timeProfile);
    }

    public boolean isAnySideOutOfTime() {
        return isSideOutOfTime(GameSide.FIRST) || isSideOutOfTime(GameSide.SECOND);
    }

    /**
     * A side with no time limit never counts as out of time, whatever seconds its profile holds.
     */
    public boolean isSideOutOfTime(GameSide side) {
        return !timeProfile.isNoTimeLimitForSide(side) &&
                timeProfile.getTimeLeftForSideSec(side) == 0;
    }

    public void tick() {
        final GameSide currentSide = this.sideSource.get();

        // timer not started or no side to move
        if (!started || currentSide == null) {
            return;
        }

        // timer stopped or no move made yet
        if (finished || !board.hasMoves()) {
            return;
        }

        // decrement time if limited
        if (!timeProfile.isNoTimeLimitForSide(currentSide)) {
            timeProfile.tickSecForSide(currentSide);
        }

        // determine if any side has ran out of time
        if (isAnySideOutOfTime()) {
            ((GameSession2) handle).onTimeExpired();
            // Clearing started makes later ticks return at the first check, so expiry is reported
            // once until started is set again. The clock still receives onTimeTick for this tick.
            started = false;
        }

        ((GameSession2) clock).onTimeTick();
    }
}
