// Stands in for Play Games' TurnBasedMultiplayer API: one match service shared by every
// session; a turn or finish sent by one participant is delivered to the others' listeners.
package com.google.android.gms.games.multiplayer.turnbased;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.games.GamesStatusCodes;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.ParticipantResult;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TurnBasedMultiplayer {
  public interface CancelMatchResult extends Result {
    String getMatchId();
  }

  public interface InitiateMatchResult extends Result {
    TurnBasedMatch getMatch();
  }

  public interface UpdateMatchResult extends Result {
    TurnBasedMatch getMatch();
  }

  public interface LoadMatchResult extends Result {
    TurnBasedMatch getMatch();
  }

  private static final class MatchResult
      implements InitiateMatchResult, UpdateMatchResult, LoadMatchResult {
    private final TurnBasedMatch match;

    MatchResult(TurnBasedMatch match) {
      this.match = match;
    }

    @Override
    public Status getStatus() {
      // Every reply here reports STATUS_OK, whereas Play Games can answer a call with an error
      // status.
      return new Status(GamesStatusCodes.STATUS_OK);
    }

    @Override
    public TurnBasedMatch getMatch() {
      return match;
    }
  }

  private static final Map<String, TurnBasedMatch> matches = new LinkedHashMap<>();
  private static final Map<String, OnTurnBasedMatchUpdateReceivedListener> listeners =
      new HashMap<>();

  private static String player(GoogleApiClient client) {
    return client.games.service.playerId;
  }

  private static <R extends Result> PendingResult<R> reply(GoogleApiClient client,
      TurnBasedMatch match) {
    return BaseImplementation.done((R) new MatchResult(new TurnBasedMatch(match, player(client))));
  }

  private static void join(TurnBasedMatch match, String playerId, String name) {
    match.participants.add(
        new Participant("p_" + (match.participants.size() + 1), playerId, name));
  }

  private static void send(GoogleApiClient client, TurnBasedMatch match) {
    for (Participant p : match.participants) {
      OnTurnBasedMatchUpdateReceivedListener listener = listeners.get(p.playerId);
      if (listener != null && !p.playerId.equals(player(client))) {
        // Delivered synchronously inside the sender's own call to each other participant who has a
        // registered listener, whereas Play Games pushes updates later through its servers.
        listener.onTurnBasedMatchReceived(new TurnBasedMatch(match, p.playerId));
      }
    }
  }

  public Intent getSelectOpponentsIntent(GoogleApiClient client, int minPlayers, int maxPlayers,
      boolean allowAutomatch) {
    return new Intent("com.google.android.gms.games.SELECT_OPPONENTS")
        .putExtra("min_players", minPlayers).putExtra("max_players", maxPlayers)
        .putExtra("allow_automatch", allowAutomatch);
  }

  public Intent getInboxIntent(GoogleApiClient client) {
    return new Intent("com.google.android.gms.games.SHOW_INBOX");
  }

  public void registerMatchUpdateListener(GoogleApiClient client,
      OnTurnBasedMatchUpdateReceivedListener listener) {
    listeners.put(player(client), listener);
  }

  /** With automatch criteria, joins an open match of the same variant if there is one. */
  public PendingResult<InitiateMatchResult> createMatch(GoogleApiClient client,
      TurnBasedMatchConfig config) {
    String me = player(client);
    TurnBasedMatch match = null;
    for (TurnBasedMatch open : matches.values()) {
      if (config.criteria != null && open.slots > 0 && open.variant == config.variant
          && open.getParticipantId(me) == null) {
        match = open;
        break;
      }
    }
    if (match == null) {
      match = new TurnBasedMatch("match" + (matches.size() + 1), config.variant,
          config.criteria == null ? 0 : config.criteria.getInt("max_automatch_players"));
      matches.put(match.id, match);
      join(match, me, client.games.service.playerName);
      match.pending = "p_1";
      for (String invitee : config.invitees) {
        // Invitees become participants at once, with their player id as display name, whereas in
        // Play Games an invitee must first accept the invitation.
        join(match, invitee, invitee);
      }
    } else {
      join(match, me, client.games.service.playerName);
      match.slots--;
      if (match.pending == null) {
        match.pending = match.getParticipantId(me);
      }
    }
    match.status = match.slots > 0
        ? TurnBasedMatch.MATCH_STATUS_AUTO_MATCHING : TurnBasedMatch.MATCH_STATUS_ACTIVE;
    return reply(client, match);
  }

  public PendingResult<InitiateMatchResult> rematch(GoogleApiClient client, String matchId) {
    TurnBasedMatch old = matches.get(matchId);
    TurnBasedMatch match = new TurnBasedMatch("match" + (matches.size() + 1), old.variant, 0);
    match.participants.addAll(old.participants);
    match.pending = match.getParticipantId(player(client));
    match.status = TurnBasedMatch.MATCH_STATUS_ACTIVE;
    old.rematchId = match.id;
    matches.put(match.id, match);
    return reply(client, match);
  }

  public PendingResult<UpdateMatchResult> takeTurn(GoogleApiClient client, String matchId,
      byte[] data, String pendingParticipantId) {
    TurnBasedMatch match = matches.get(matchId);
    match.data = data;
    match.pending = pendingParticipantId;
    send(client, match);
    return reply(client, match);
  }

  public PendingResult<UpdateMatchResult> finishMatch(GoogleApiClient client, String matchId) {
    TurnBasedMatch match = matches.get(matchId);
    match.status = TurnBasedMatch.MATCH_STATUS_COMPLETE;
    send(client, match);
    return reply(client, match);
  }

  public PendingResult<UpdateMatchResult> finishMatch(GoogleApiClient client, String matchId,
      byte[] data, List<ParticipantResult> results) {
    // The participant results are ignored here, whereas Play Games records each participant's
    // outcome.
    matches.get(matchId).data = data;
    return finishMatch(client, matchId);
  }

  public PendingResult<LoadMatchResult> loadMatch(GoogleApiClient client, String matchId) {
    return reply(client, matches.get(matchId));
  }
}
