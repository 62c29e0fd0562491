/*
 * Result of cancelling a turn-based match. It pairs a status with the operation that produced it
 * and reads the match id from that operation's matchId field each time it is asked.
 */
package e.f.b.c.i.games;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;

public final class CancelMatchResultImpl implements TurnBasedMultiplayer.CancelMatchResult {
    public final CancelMatchOperation operation;
    public final Status status;

    public CancelMatchResultImpl(CancelMatchOperation operation, Status status) {
        this.operation = operation;
        this.status = status;
    }

    @Override
    public final String getMatchId() {
        return this.operation.matchId;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }
}
