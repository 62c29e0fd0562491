/*
 * Carries one turn-based match and, when notified, casts the listener to the update listener and
 * hands it the match.
 */
package app.games.multiplayer;

import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;

public final class TurnBasedMatchNotifier implements GamesClient.Notifier {
    public final TurnBasedMatch match;

    /**
     * A listener of any other type throws ClassCastException.
     */
    @Override
    public final void notifyListener(Object listener) {
        ((OnTurnBasedMatchUpdateReceivedListener) listener).onTurnBasedMatchReceived(this.match);
    }

    public TurnBasedMatchNotifier(TurnBasedMatch match) {
        this.match = match;
    }
}
