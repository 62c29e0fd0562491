/*
 * Carries the id of a removed turn-based match and, when notified, passes that id to the
 * listener's removal callback.
 */
package app.games.multiplayer;

import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;

public final class TurnBasedMatchRemovedNotifier implements GamesClient.Notifier {
    public final String matchId;

    /**
     * The cast fails for any other listener type.
     */
    @Override
    public final void notifyListener(Object listener) {
        ((OnTurnBasedMatchUpdateReceivedListener) listener).onTurnBasedMatchRemoved(this.matchId);
    }

    public TurnBasedMatchRemovedNotifier(String matchId) {
        this.matchId = matchId;
    }
}
