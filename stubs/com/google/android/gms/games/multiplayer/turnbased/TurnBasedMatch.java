// Stands in for Play Games' TurnBasedMatch: one participant's copy of a match's state.
package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.games.multiplayer.Participant;

import java.util.ArrayList;

public final class TurnBasedMatch implements Parcelable {
  public static final int MATCH_STATUS_AUTO_MATCHING = 0;
  public static final int MATCH_STATUS_ACTIVE = 1;
  public static final int MATCH_STATUS_COMPLETE = 2;
  public static final int MATCH_STATUS_EXPIRED = 3;
  public static final int MATCH_STATUS_CANCELED = 4;
  public static final int MATCH_TURN_STATUS_INVITED = 0;
  public static final int MATCH_TURN_STATUS_MY_TURN = 1;
  public static final int MATCH_TURN_STATUS_THEIR_TURN = 2;
  public static final int MATCH_TURN_STATUS_COMPLETE = 3;

  final String id;
  final int variant;
  final ArrayList<Participant> participants;
  /** The player this copy was handed to; null in the service's own record. */
  final String viewer;
  int status;
  int slots;
  byte[] data;
  String pending;
  String rematchId;

  TurnBasedMatch(String id, int variant, int slots) {
    this.id = id;
    this.variant = variant;
    this.slots = slots;
    this.participants = new ArrayList<>();
    this.viewer = null;
  }

  TurnBasedMatch(TurnBasedMatch match, String viewer) {
    this.id = match.id;
    this.variant = match.variant;
    this.participants = new ArrayList<>(match.participants);
    this.viewer = viewer;
    this.status = match.status;
    this.slots = match.slots;
    this.data = match.data == null ? null : match.data.clone();
    this.pending = match.pending;
    this.rematchId = match.rematchId;
  }

  public String getMatchId() {
    return id;
  }

  public int getVariant() {
    return variant;
  }

  public int getStatus() {
    return status;
  }

  public int getTurnStatus() {
    if (status == MATCH_STATUS_COMPLETE) {
      return MATCH_TURN_STATUS_COMPLETE;
    }
    // Turn status comes from pending alone, so it is never MATCH_TURN_STATUS_INVITED, which Play
    // Games reports to a player who has been invited but has not yet responded.
    String me = getParticipantId(viewer);
    return me != null && me.equals(pending)
        ? MATCH_TURN_STATUS_MY_TURN : MATCH_TURN_STATUS_THEIR_TURN;
  }

  public byte[] getData() {
    return data;
  }

  public int getAvailableAutoMatchSlots() {
    return slots;
  }

  public boolean canRematch() {
    return status == MATCH_STATUS_COMPLETE && rematchId == null;
  }

  public ArrayList<Participant> getParticipants() {
    return new ArrayList<>(participants);
  }

  public ArrayList<String> getParticipantIds() {
    ArrayList<String> ids = new ArrayList<>();
    for (Participant p : participants) {
      ids.add(p.participantId);
    }
    return ids;
  }

  public Participant getParticipant(String participantId) {
    for (Participant p : participants) {
      if (p.participantId.equals(participantId)) {
        return p;
      }
    }
    throw new IllegalStateException("Participant " + participantId + " is not in match " + id);
  }

  public String getParticipantId(String playerId) {
    for (Participant p : participants) {
      if (p.playerId.equals(playerId)) {
        return p.participantId;
      }
    }
    return null;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    // Parcels only the id and the viewer, not the match state that Play Games' match carries
    // across a parcel.
    dest.writeString(viewer);
  }
}
