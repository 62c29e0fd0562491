// Stands in for Play Games' RoomConfig: builds automatch criteria.
package com.google.android.gms.games.multiplayer.realtime;

import android.os.Bundle;

public final class RoomConfig {
  public static Bundle createAutoMatchCriteria(int minPlayers, int maxPlayers, long exclusiveBitMask) {
    Bundle criteria = new Bundle();
    criteria.putInt("min_automatch_players", minPlayers);
    criteria.putInt("max_automatch_players", maxPlayers);
    criteria.putLong("exclusive_bit_mask", exclusiveBitMask);
    return criteria;
  }
}
