// Stands in for Play Games' ParticipantResult: one participant's outcome of a finished match.
package com.google.android.gms.games.multiplayer;

public final class ParticipantResult {
  public static final int MATCH_RESULT_WIN = 0;
  public static final int MATCH_RESULT_LOSS = 1;
  public static final int MATCH_RESULT_TIE = 2;
  public static final int MATCH_RESULT_NONE = 3;
  public static final int PLACING_UNINITIALIZED = -1;

  public final String participantId;
  public final int result;
  public final int placing;

  public ParticipantResult(String participantId, int result, int placing) {
    this.participantId = participantId;
    this.result = result;
    this.placing = placing;
  }
}
