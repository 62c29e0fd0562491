// Stands in for Play Games' listener for match updates sent by other participants.
package com.google.android.gms.games.multiplayer.turnbased;

public interface OnTurnBasedMatchUpdateReceivedListener {
  void onTurnBasedMatchReceived(TurnBasedMatch match);

  void onTurnBasedMatchRemoved(String matchId);
}
