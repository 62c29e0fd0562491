// Stands in for Play Games' Participant: a player's seat in a match.
package com.google.android.gms.games.multiplayer;

public final class Participant {
  public final String participantId;
  public final String playerId;
  public final String displayName;

  public Participant(String participantId, String playerId, String displayName) {
    this.participantId = participantId;
    this.playerId = playerId;
    this.displayName = displayName;
  }

  public String getParticipantId() {
    return participantId;
  }

  public String getDisplayName() {
    return displayName;
  }
}
