/*
 * Runs a turn-based multiplayer match and keeps the match being played in currentMatch. Matches
 * arrive from activity results, quick match, rematch, saved state, resume reloads and pushed
 * updates. All of them go through updateMatch, which decides whether to adopt the match and
 * whether to call notifyGame. notifyGame builds a MoveMessage on the background executor and hands
 * it to the deferred GameSubmitter. Moves and final results from the game come back through
 * sendMove and onStatus. Most operations first call registerListener, and API calls run under
 * SafeRunner. The result callbacks may replace currentMatch, and that field is also read on the
 * background executor.
 */
package games.snapshot;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.multiplayer.Participant;
import com.google.android.gms.games.multiplayer.ParticipantResult;
import com.google.android.gms.games.multiplayer.realtime.RoomConfig;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchConfig;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

import app.game.ApiClientHolder;
import app.operation.SafeRunner;
import app.ui.menu.ProgressDialogHolder;
import game.network.GameSubmitter;
import game.network.GameUpdate;
import game.network.MoveMessage;
import game.network.NetworkListener;
import game.network.PlayerInfo;
import game.observable.Deferred;
import logging.LogConfig;
import logging.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A class supports network games using Turn Based Multiplayer service. This class handles match
 * making, match initialization, match updates, match clean up.
 */
@SuppressWarnings("Duplicates")
public class TurnBasedMatchHandler
    implements NetworkListener, OnTurnBasedMatchUpdateReceivedListener {


  /* *****************
   * Used for UI work.
   * *****************/
  public final Activity activity;
  /**
   * Created by the handler itself. It is shown before create and rematch requests and hidden
   * either in onInitiateMatchResult or in the SafeRunner fallback.
   */
  public final ProgressDialogHolder activityHelper;
  public final SafeRunner taskRunner;
  public final Logger2 logger;
  /**
   * Runs the MoveMessage building and submission in notifyGame, off the calling thread.
   */
  public final Executor backgroundExecutor;

  /**
   * Resolved lazily inside notifyGame. Several entry points return early when it is null.
   */
  public final Deferred<GameSubmitter> listenerProvider;
  /**
   * Null until a match is loaded, created or received. It is written by updateMatch,
   * onInitiateMatchResult, onUpdateMatchResult and loadMatchAtStart. It is read later by
   * notifyGame's background task, isValidTurn and getNextParticipantId.
   */
  public TurnBasedMatch currentMatch;

  public final ApiClientHolder apiClientHolder;

  public TurnBasedMatchHandler(Activity activity, Executor backgroundExecutor, LogConfig logConfig,
      ApiClientHolder apiClientHolder, SafeRunner taskRunner,
      Deferred<GameSubmitter> listenerProvider) {
      this.activity = activity;
      this.backgroundExecutor = backgroundExecutor;
      this.logger = logConfig.getLogger(TurnBasedMatchHandler.class);
      this.apiClientHolder = apiClientHolder;
      this.taskRunner = taskRunner;

      this.listenerProvider = listenerProvider;
      this.activityHelper = new ProgressDialogHolder();
    }

    /**
     * Any result other than RESULT_OK is ignored. On success the listener is registered before
     * loading, so later updates are delivered. The match from the "turn_based_match" extra is
     * force-loaded, and nothing happens when that extra is absent.
     */
    public void onMatchActivityResult(int resultCode, Intent data) {
      if (resultCode != Activity.RESULT_OK) {
      return;
    }
    registerListener();

    TurnBasedMatch match = data
        .getParcelableExtra("turn_based_match");
    if (match != null) {
      updateMatch(match, true);
    }

  }

  /**
   * Missing automatch extras default to 0. With a minimum of 0, startOnlineMatch builds no
   * automatch criteria and relies only on the invited players.
   */
  public void onSelectOpponentsResult(int resultCode, Intent data) {
    if (resultCode != Activity.RESULT_OK) {
      return;
    }

    registerListener();

    logger.debug("Select opponents done.");
    startOnlineMatch(
        data.getStringArrayListExtra("players"),
        data.getIntExtra("min_automatch_players", 0),
        data.getIntExtra("max_automatch_players", 0));
  }

  /**
   * Passes this handler to registerMatchUpdateListener so that onTurnBasedMatchReceived gets
   * pushed updates. Failures are absorbed by SafeRunner with no fallback.
   */
  public final void registerListener() {
    taskRunner.runSafely("registerListener",
        () -> e.f.b.c.h.c_2.j
            .registerMatchUpdateListener(apiClientHolder.getClient(), TurnBasedMatchHandler.this),
        Optional.absent());
  }

  @Override
  public void onTurnBasedMatchReceived(TurnBasedMatch turnBasedMatch) {
    if (listenerProvider == null) {
      return;
    }
    logger.debug("Receive a new online match update. Update it.");
    updateMatch(turnBasedMatch, false);
  }

  @Override
  public void onTurnBasedMatchRemoved(String s) {

  }

  /**
   * Restores the match held by ApiClientHolder and forces a load into the game. Without a saved
   * match, only a debug line is logged.
   */
  public void loadMatchAtStart() {
    if (apiClientHolder.hasSavedMatch()) {
      logger.debug("loadMatchAtStart has match");
      currentMatch = apiClientHolder.getSavedMatch();
      registerListener();
      notifyGame(true);
    } else {
      logger.debug("loadMatchAtStart does not has match");
    }
  }


  /**
   * Returns quietly when there is no match or it cannot be rematched. The dialog is hidden by the
   * fallback if the task fails, and otherwise by onInitiateMatchResult.
   */
  public void rematch() {
      if (currentMatch == null || !currentMatch.canRematch()) {
      return;
    }

    activityHelper.showDialog(activity);
    taskRunner.runSafely("Rematch",
        () -> e.f.b.c.h.c_2.j
            .rematch(apiClientHolder.getClient(), currentMatch.getMatchId())
            .setResultCallback(result -> onInitiateMatchResult(result)),
        Optional.of(() -> {
          activityHelper.hideDialog(activity);
        }));
  }

  /**
   * Sends an empty invitee list, so only automatch fills the seats. A minPlayers value of 0 would
   * leave no criteria at all.
   */
  public void playQuickMatch(int minPlayers, int maxPlayers) {
    // TODO register network listener when subscribe,what about unsubscribe?
    registerListener();
    logger.debug("Play Quick Match.");
    startOnlineMatch(new ArrayList<>(), minPlayers, maxPlayers);
  }

  /**
   * Example: minPlayers 1 and maxPlayers 1 create a criteria bundle and variant 2, while
   * minPlayers 0 leaves the bundle null and selects variant 1. buildMatchData reads the variant
   * back to set isAutoMatch.
   */
  public final void startOnlineMatch(ArrayList<String> invitees, int minPlayers, int maxPlayers) {

    Bundle bundle = null;
    if (minPlayers > 0) {
      bundle = RoomConfig.createAutoMatchCriteria(minPlayers, maxPlayers, 0);
    }

    TurnBasedMatchConfig.Builder builder = TurnBasedMatchConfig.builder();
    // Variant 1 without automatch criteria, variant 2 with them.
    builder.setVariant(bundle == null ? 1 : 2);
    builder.setAutoMatchCriteria(bundle).build();
    // Invitees are added only when there are any. An empty list leaves matching to the automatch
    // criteria.
    if (!invitees.isEmpty()) {
        builder.addInvitedPlayers(invitees);
      }
    activityHelper.showDialog(activity);
    taskRunner.runSafely("startOnlineMatch",
        () -> e.f.b.c.h.c_2.j
            .createMatch(apiClientHolder.getClient(), builder.build())
            .setResultCallback(
                result -> {
                        onInitiateMatchResult(result); }),
        Optional.of(() -> {
          activityHelper.hideDialog(activity);
        }));
  }

  public final void onInitiateMatchResult(TurnBasedMultiplayer.InitiateMatchResult initiateMatchResult) {
    // The dialog is hidden before the status is checked, so it closes on failure too.
    activityHelper.hideDialog(activity);

    TurnBasedMatch match = initiateMatchResult.getMatch();
    int statusCode = initiateMatchResult.getStatus().getStatusCode();
    boolean isSuccess = false;
    // Status codes 0 and 5 count as success. Any other code returns silently, without touching
    // currentMatch or notifying the game.
    switch (statusCode) {
      // Codes treated as success.
      case 0:
      case 5:
        isSuccess = true;
        break;
    }

    if (!isSuccess) {
      return;
    }

    // A match that already carries data is force-loaded through updateMatch. One without data is
    // adopted directly and the game is notified with isLoad true.
    if (match.getData() != null) {
      updateMatch(match, true);
    } else {
            // Start a game with online support and wait for other people to join the game.
            logger.debug("Start a new online match.");

            currentMatch = match;
      notifyGame(true);
    }
  }

  // This is the main function that gets called when players choose a match from the inbox, or else
  // create a match and want to start it.
  public final void updateMatch(TurnBasedMatch match, boolean forceLoad) {
    // A forced load always replaces the current match. An unforced one replaces it only if there
    // is no current match or the ids are equal. For example, with current id "A", an unforced
    // update for "B" keeps "A", while the status checks below still inspect "B".
    if (forceLoad || currentMatch == null ||
        Objects.equal(currentMatch.getMatchId(), match.getMatchId())) {
      currentMatch = match;
    }

    // TODO - different resources for launching the UI
    int status = match.getStatus();
    int turnStatus = match.getTurnStatus();
    logger.debug("Update match with status %d, turn status %d", status, turnStatus);

    // Canceled and expired matches stop without notifying the game. Automatching matches, and
    // completed matches whose turn status is also complete, notify the game and return. A
    // completed match in any other turn status falls through to the turn check.
    switch (status) {
      case TurnBasedMatch.MATCH_STATUS_CANCELED:
        logger.debug("This game was canceled!");
        return;
      case TurnBasedMatch.MATCH_STATUS_EXPIRED:
        logger.debug("This game is expired.  So sad!");
          return;
      case TurnBasedMatch.MATCH_STATUS_AUTO_MATCHING:
        logger.debug("We're still waiting for an automatch partner, but still load anyway");
        notifyGame(forceLoad);
        return;
      case TurnBasedMatch.MATCH_STATUS_COMPLETE:
        if (turnStatus == TurnBasedMatch.MATCH_TURN_STATUS_COMPLETE) {
          logger.debug("Match is finished, but still load the game to the UI.");
          notifyGame(forceLoad);
          return;
        }
        logger.debug("This game is over; someone finished it!  You can only finish it now.");
    }
    // Both my turn and their turn notify the game. An invited status only logs, and any other turn
    // status does nothing.
    switch (turnStatus) {
      case TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN:
        logger.debug("It is my turn.");
        notifyGame(forceLoad);
        return;
      case TurnBasedMatch.MATCH_TURN_STATUS_THEIR_TURN:
          logger.debug("It is not my turn. Still update the game.");
        notifyGame(forceLoad);
        return;
      case TurnBasedMatch.MATCH_TURN_STATUS_INVITED:
          logger.debug("Still waiting for invitations.\n\n"
            + "Be patient!");
    }
  }

  public final void notifyGame(boolean isLoad) {
    // Nothing is sent when there is no submitter or no match.
    if (listenerProvider == null || currentMatch == null) {
      return;
    }
    // currentMatch is read when the task runs, not when it is queued. A match adopted in between
    // is the one that gets submitted.
    backgroundExecutor.execute(() -> {
      GameSubmitter listener = listenerProvider.getValue();
      listener.submit(buildMatchData(currentMatch), isLoad);
    });
  }

  @Override
  public void sendMove(MoveMessage message) {

    // Moves for any match other than the current one are dropped.
    if (!isValidTurn(message)) {
      return;
    }

    registerListener();

    // Send updated turn data to the other network player.
    logger.debug("Sending turn data to the network player.");
    taskRunner.runSafely("takeTurn",
        () -> takeTurn(message), Optional.absent());
  }

  public final boolean isValidTurn(MoveMessage message) {
    // With no current match, every message is rejected.
    if (currentMatch == null) {
      return false;
    }
    
    // Check this is a valid play turn.
    if (!Objects.equal(message.gameId, currentMatch.getMatchId())) {
      logger.debug("Mismatch match id. Ignore turn.");
      return false;
    }
    return true;
  }


  @Override
  public void onStatus(GameUpdate update) {
    // Finishing requires a message for the current match. Results are built for each participant
    // id of currentMatch.
    MoveMessage message = update.game;
    if (!isValidTurn(message)) {
      return;
    }

    registerListener();

    // Finish the game.
    List<String> playerIds = currentMatch.getParticipantIds();
    List<ParticipantResult> results = new ArrayList<>();
    for(int i = 0; i < playerIds.size(); i++) {
      int r;
      // Outcomes are matched to participants by index. Example: ids [p1, p2] with outcomes [WIN,
      // LOSS] give p1 a win and p2 a loss, and any other outcome value maps to MATCH_RESULT_NONE.
      // The outcomes list needs at least as many entries as there are participants, or get(i)
      // throws.
      switch (update.outcomes.get(i)) {
        case WIN:
          r = ParticipantResult.MATCH_RESULT_WIN;
          break;
        case TIE:
          r = ParticipantResult.MATCH_RESULT_TIE;
          break;
        case LOSS:
          r = ParticipantResult.MATCH_RESULT_LOSS;
          break;
        default:
          r = ParticipantResult.MATCH_RESULT_NONE;
          break;
      }
      results.add(
          new ParticipantResult(
              playerIds.get(i),
              r,
              ParticipantResult.PLACING_UNINITIALIZED));
    }

    logger.debug("Update game finished status to the network player. Participant results = %s", results);

    // A match that is already complete is finished by id alone, without data or results. Otherwise
    // finishMatch sends the final moveData together with the results.
    if (currentMatch.getStatus() == TurnBasedMatch.MATCH_STATUS_COMPLETE) {
      taskRunner.runSafely("finishMatchNoResult",
          () -> e.f.b.c.h.c_2.j
              .finishMatch(apiClientHolder.getClient(), currentMatch.getMatchId()),
          Optional.absent());
    } else {
      taskRunner.runSafely("finishMatch",
          () -> finishMatch(message, results), Optional.absent());
    }

  }

  /**
   * Takes the id, data and open slots from match, but the participant list and variant from
   * currentMatch. notifyGame passes currentMatch, so both sources are the same there. The other
   * players list includes every participant, self included. A null match id makes checkNotNull
   * throw with the message "gameId".
   */
  public final MoveMessage buildMatchData(TurnBasedMatch match) {
    GoogleApiClient client = apiClientHolder.getClient();
    Participant me = match.getParticipant(match.getParticipantId(
        ((e.f.b.c.i.j.i_2) e.f.b.c.h.c_2.k).a(client)));
    ArrayList<Participant> participants = currentMatch.getParticipants();
    // Wrap the participants and map each one to a network player.
    FluentIterable<Participant> fluentParticipants = FluentIterable.from(participants);
    Function<Participant, PlayerInfo> toPlayerInfo = this::toNetworkPlayer;
    ImmutableList<PlayerInfo> others = fluentParticipants.transform(toPlayerInfo).toList();

    String matchId = match.getMatchId();
    byte[] data = match.getData();
    PlayerInfo self = new PlayerInfo(me.getParticipantId(), me.getDisplayName());
    int openSlots = match.getAvailableAutoMatchSlots();
    // Variant 2 marks a match created with automatch criteria.
    boolean isAutoMatch = currentMatch.getVariant() == 2;
    Preconditions.checkNotNull(matchId, "gameId");
    MoveMessage message = new MoveMessage(
            matchId,
            self,
            others,
            data,
            openSlots,
            isAutoMatch);
    return message;
  }


  /**
   * The next participant may be null when automatch slots are still open. The server result is
   * handled in onUpdateMatchResult.
   */
  public void takeTurn(MoveMessage message) {
    e.f.b.c.h.c_2.j
        .takeTurn(apiClientHolder.getClient(),
            currentMatch.getMatchId(),
            message.moveData,
            getNextParticipantId())
        .setResultCallback(result -> onUpdateMatchResult(result));
  }

  /**
   * Sends the final data and per-participant results for the current match. The reply goes to
   * onUpdateMatchResult.
   */
  public void finishMatch(MoveMessage message, List<ParticipantResult> results) {
    e.f.b.c.h.c_2.j
        .finishMatch(apiClientHolder.getClient(),
            currentMatch.getMatchId(),
            message.moveData,
            results)
        .setResultCallback(result -> onUpdateMatchResult(result));
  }

  /**
   * Uses the same success codes as onInitiateMatchResult. A rematchable match is stored without
   * notifying the game. Otherwise only a result where it is my turn goes to updateMatch, and it is
   * not forced.
   */
  public final void onUpdateMatchResult(TurnBasedMultiplayer.UpdateMatchResult result) {
    logger.debug("Process update match result.");
    TurnBasedMatch match = result.getMatch();

    int statusCode = result.getStatus().getStatusCode();
    boolean isSuccess = false;
    switch (statusCode) {
      // Codes treated as success.
      case 0:
      case 5:
        isSuccess = true;
        break;
    }

    if (!isSuccess) {
      return;
    }

    if (match.canRematch()) {
      currentMatch = match;
      return;
    }

    if (match.getTurnStatus() != TurnBasedMatch.MATCH_TURN_STATUS_MY_TURN) {
      logger.debug("It is not my turn. Doing nothing.");
      return;
    }

    // It's my turn, update the match.
    logger.debug("It is my turn. Updating the match.");
    updateMatch(match, false);
  }

  /**
   * Picks the participant after mine, wraps to the first one when no automatch slots remain, and
   * returns null when there is no current match. Example: ids [a, b, c] with me as b gives c. With
   * me as c the index reaches 3, so the result is a when no slots are open and null otherwise.
   */
  private String getNextParticipantId() {
    if (currentMatch == null) {
      return null;
    }
       String myParticipantId = currentMatch.getParticipantId(
           ((e.f.b.c.i.j.i_2) e.f.b.c.h.c_2.k).a(apiClientHolder.getClient()));

    List<String> participantIds = currentMatch.getParticipantIds();

    int desiredIndex = -1;
    for (int i = 0; i < participantIds.size(); i++) {
          if (participantIds.get(i).equals(myParticipantId)) {
        desiredIndex = i + 1;
      }
    }

    if (desiredIndex < participantIds.size()) {
      return participantIds.get(desiredIndex);
    }

    if (currentMatch.getAvailableAutoMatchSlots() <= 0) {
      return participantIds.get(0);
    }

    // Automatch slots are still open, so wait until another player shows up.
    return null;
  }

  /**
   * Reloads only when a match is already held, looking it up by its id. The result is handled by
   * onLoadMatchResult.
   */
  public void loadMatchOnResume() {
    if (currentMatch != null) {
        taskRunner.runSafely("loadMatchOnResume",
            () -> e.f.b.c.h.c_2.j
            .loadMatch(apiClientHolder.getClient(), currentMatch.getMatchId())
            .setResultCallback(this::onLoadMatchResult),
        Optional.absent());
    }
  }

  /**
   * A null match is ignored. A loaded match goes to updateMatch unforced, so it replaces
   * currentMatch only when the ids are equal.
   */
  public void onLoadMatchResult(TurnBasedMultiplayer.LoadMatchResult result) {
    logger.debug("Process load match result.");
    TurnBasedMatch match = result.getMatch();
    if (match != null) {
          if (listenerProvider == null) {
        return;
      }

      logger.debug("Receive a new online match update. Update it.");
      updateMatch(match, false);
    }
  }

  /**
   * Copies only the participant id and display name.
   */
  public PlayerInfo toNetworkPlayer(Participant p) {
    return new PlayerInfo(p.getParticipantId(), p.getDisplayName());
  }
}
